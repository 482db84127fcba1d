/*
 * Implements l0_2 by forwarding each of its four int methods to the l0_2 returned by
 * lazyMeasurer.getValue(). That holder is created by L.d_2.H from the constructor's initial l0_2
 * and U_2.i.
 */
package app.compose;

import L.U_2;
import L.h0_2;

import R0.k_2;

import t.l0_2;

public final class IntrinsicMeasureDelegate implements l0_2 {
    public final h0_2 lazyMeasurer;

    public IntrinsicMeasureDelegate(l0_2 initial) {
        this.lazyMeasurer =
                L.d_2.H(initial, U_2.i);
    }

    @Override
    public final int a(R0.b_2 density, k_2 layoutDirection) {
        // The target is fetched on every call and not cached, so each method uses whatever l0_2
        // the holder has at that moment.
        return ((l0_2) this.lazyMeasurer.getValue()).a(density, layoutDirection);
    }

    @Override
    public final int b(R0.b_2 density) {
        return ((l0_2) this.lazyMeasurer.getValue()).b(density);
    }

    @Override
    public final int c(R0.b_2 density, k_2 layoutDirection) {
        return ((l0_2) this.lazyMeasurer.getValue()).c(density, layoutDirection);
    }

    @Override
    public final int d(R0.b_2 density) {
        return ((l0_2) this.lazyMeasurer.getValue()).d(density);
    }
}
