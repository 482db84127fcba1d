/*
 * Singleton p_2 whose I() always returns 0.0f. The context-style methods g, y and H delegate to
 * u_2 helpers with this object as the element. N folds by applying operation once to initial and
 * this object.
 */
package app.capture;

import X3.u_2;

import a0.p_2;

import I2.e_2;

import z2.g_2;
import z2.h_2;
import z2.i_2;

public final class ZeroDensity implements p_2 {
    public static final ZeroDensity INSTANCE = new ZeroDensity();

    @Override
    public final i_2 g(i_2 coroutineContext) {
        return u_2.g0(this, coroutineContext);
    }

    @Override
    public final i_2 y(h_2 shiftCompanion) {
        return u_2.d0(this, shiftCompanion);
    }

    @Override
    public final g_2 H(h_2 shiftCompanion) {
        return u_2.a0(this, shiftCompanion);
    }

    @Override
    public final Object N(Object initial, e_2 operation) {
        return operation.g(initial, this);
    }

    @Override
    public final float I() {
        return 0.0f;
    }
}
