/*
 * Two layout measure policies chosen by mode. Mode 0 measures the child wider by the spacing gap
 * on each side. It then places the child shifted by one gap through PlacementBlock, so the extra
 * width overhangs both edges. Any other mode, when U0.a.d holds for the constraints, measures the
 * child at one exact width. That width is narrowed to maxCompactWidth when the U0.a.h bound
 * exceeds compactWidthThreshold.
 */
package app.orders.ui;

import app.format.PlaceablePlacer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.cart.OrderScreenSupport;
import kotlin.ranges.RangesKt;
import app.theme.Dimens;
import app.theme.LayoutSpacing;

public final class LayoutMeasurePolicy implements I2.f {
    public final int mode;
    public LayoutMeasurePolicy(int mode) { this.mode = mode; }

    @Override
    public Object f(Object a, Object b, Object c) {
        switch (mode) {
            case 0: {
                MeasureScope measureScope = (MeasureScope)a;
                Measurable measurable = (Measurable)b;
                Object constraints = c;
                J2.l_2.e(measureScope, "$this$layout");
                J2.l_2.e(measurable, "measurable");
                int k1 = OrderScreenSupport.roundToPx(measureScope, LayoutSpacing.gap);
                long packedConstraints = U0.a.value(constraints);
                long childConstraints = packedConstraints;
                // measure the child wider by the gap on each side, then report the original width
                if (U0.a.d(packedConstraints))
                    childConstraints = U0.a.a(packedConstraints, U0.a.j(packedConstraints) + 2 * k1, U0.a.h(packedConstraints) + 2 * k1, 0, 0, 12);
                Placeable k2 = OrderScreenSupport.measure(measurable, childConstraints);
                // The reported width takes the two gaps back off and is clamped into the original
                // U0.a.j to U0.a.h range. For example, a child of 360 with k1 = 16 reports 328 if
                // that lies in range.
                int shard = RangesKt.coerceIn(k2.getWidth() - 2 * k1, U0.a.j(packedConstraints), U0.a.h(packedConstraints));
                // PlacementBlock mode 0 hands -k1 as the first coordinate, so the child's extra
                // left gap falls outside the reported bounds.
                return measureScope.layout(shard, k2.getHeight(), w2.u_2.d, new PlacementBlock(k1, 0, k2));
            }
            default: {
                MeasureScope measureScope = (MeasureScope)a;
                Measurable measurable = (Measurable)b;
                Object constraints = c;
                J2.l_2.e(measureScope, "$this$layout");
                J2.l_2.e(measurable, "measurable");
                long packedConstraints = U0.a.value(constraints);
                // When U0.a.d does not hold, the incoming constraints are used unchanged.
                if (!U0.a.d(packedConstraints)) {
                    Placeable k1 = OrderScreenSupport.measure(measurable, packedConstraints);
                    return measureScope.layout(k1.getWidth(), k1.getHeight(), w2.u_2.d, new PlaceablePlacer(k1, 0));
                } else {
                    int screenWidthIfChange = U0.a.h(packedConstraints);
                    int mark = screenWidthIfChange;
                    // Example with a U0.a.h of 900 px, a threshold of 600 px and a maximum of 480
                    // px: mark becomes 480. A U0.a.h of 500 px stays 500 because the threshold is
                    // not exceeded.
                    if (screenWidthIfChange > OrderScreenSupport.roundToPx(measureScope, Dimens.compactWidthThreshold))
                        mark = Math.min(screenWidthIfChange, OrderScreenSupport.roundToPx(measureScope, Dimens.maxCompactWidth));
                    // Both width arguments are set to mark, so the child is measured at exactly
                    // that width.
                    Placeable k2 = OrderScreenSupport.measure(measurable, U0.a.a(packedConstraints, mark, mark, 0, 0, 12));
                    return measureScope.layout(k2.getWidth(), k2.getHeight(), w2.u_2.d, new PlaceablePlacer(k2, 1));
                }
            }
        }
    }
}
