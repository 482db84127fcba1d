package app.orders.ui;

import app.format.PlaceablePlacer;
import app.sync.retry.MathUtils;
import app.theme.Dimens;
import app.theme.LayoutSpacing;

/**
 * Mode 0 widens the child by a gap on each side. Any other mode limits the width once it passes a
 * threshold.
 */
public final class LayoutMeasurePolicy implements I2.f {
    public final int mode;
    public LayoutMeasurePolicy(int mode) { this.mode = mode; }

    @Override
    public Object f(Object a, Object b, Object c) {
        switch (mode) {
            case 0: {
                x0.J_2 measureScope = (x0.J_2)a;
                x0.G measurable = (x0.G)b;
                U0.a constraints = (U0.a)c;
                J2.l_2.e(measureScope, "$this$layout");
                J2.l_2.e(measurable, "measurable");
                int k1 = measureScope.P(LayoutSpacing.gap);
                long packedConstraints = constraints.a_2;
                long childConstraints = packedConstraints;
                // measure the child wider by the gap on each side, then report the original width
                if (U0.a.d(packedConstraints))
                    childConstraints = U0.a.a(packedConstraints, U0.a.j(packedConstraints) + 2 * k1, U0.a.h(packedConstraints) + 2 * k1, 0, 0, 12);
                // Example: with a gap of 16, bounds 300 and 400 become 332 and 432; a child 432
                // wide reports 432 - 32 = 400.
                x0.S_2 k2 = measurable.d(childConstraints);
                // The reported width goes through coerceIn with the original j and h bounds, not
                // the widened ones.
                int shard = MathUtils.coerceIn(k2.d - 2 * k1, U0.a.j(packedConstraints), U0.a.h(packedConstraints));
                // PlacementBlock mode 0 places the child at -k1, so the extra width hangs off both
                // sides equally.
                return measureScope.n(shard, k2.e, w2.u_2.d, new PlacementBlock(k1, 0, k2));
            }
            default: {
                x0.J_2 measureScope = (x0.J_2)a;
                x0.G measurable = (x0.G)b;
                U0.a constraints = (U0.a)c;
                J2.l_2.e(measureScope, "$this$layout");
                J2.l_2.e(measurable, "measurable");
                long packedConstraints = constraints.a_2;
                // When d() is false, the incoming constraints pass through unchanged.
                if (!U0.a.d(packedConstraints)) {
                    x0.S_2 k1 = measurable.d(packedConstraints);
                    return measureScope.n(k1.d, k1.e, w2.u_2.d, new PlaceablePlacer(k1, 0));
                } else {
                    int screenWidthIfChange = U0.a.h(packedConstraints);
                    int mark = screenWidthIfChange;
                    // Example: with h at 1200, a threshold of 600 and a maximum of 800, mark
                    // becomes 800; an h of 500 stays 500. If the maximum is above h, min keeps h.
                    if (screenWidthIfChange > measureScope.P(Dimens.compactWidthThreshold))
                        mark = Math.min(screenWidthIfChange, measureScope.P(Dimens.maxCompactWidth));
                    // mark fills both of the first two values, in the slots that took the widened
                    // bounds in mode 0.
                    x0.S_2 k2 = measurable.d(U0.a.a(constraints.a_2, mark, mark, 0, 0, 12));
                    return measureScope.n(k2.d, k2.e, w2.u_2.d, new PlaceablePlacer(k2, 1));
                }
            }
        }
    }
}
