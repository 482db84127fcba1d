/*
 * Decides how to lay out exactly two children: it asks each child for its max intrinsic width at
 * unbounded height, then compares their sum plus the gap with the incoming max width. If they fit,
 * both children are measured and set in a row that shares one first baseline, and RowPlacement
 * does the placing. Otherwise both are measured against the max width and stacked, placed by
 * ColumnPlacement or StackedPlacement depending on kind.
 */
package app.cashier.ui;

import app.cashier.ui3.CashierDialogs;
import kotlin.collections.EmptyMap;
import components.ColumnPlacement;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.ui.layout.AlignmentLine;
import measure.AlignmentLines;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import units.ConstraintsUtil;
import widgets.StackedPlacement;

public final class RowMeasurePolicy implements MeasurePolicy {
    /**
     * Chooses the branch in measure: 0 takes the first branch, and any other value takes the
     * default one.
     */
    public final int kind;
    /**
     * Space added between the two children in the row case, in the same units as measured widths.
     * It also counts in the fit test.
     */
    public final int gap;

    /**
     * Argument order is gap then kind, the reverse of the field order.
     */
    public RowMeasurePolicy(int gap, int kind) {
        this.kind = kind;
        this.gap = gap;
    }

    @Override // measure.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Intrinsics.checkNotNullParameter(list, "measurables");
                // Only the first two measurables are read. A list with fewer than two makes
                // list.get throw, and any further children are neither measured nor placed.
                Measurable firstMeasurable = (Measurable) list.get(0);
                int unbounded = Integer.MAX_VALUE;
                // Intrinsic widths at unbounded height give each child's preferred width. They are
                // used only for the fit decision and not for the final measure.
                int firstWidth = firstMeasurable.maxIntrinsicWidth(unbounded);
                int secondWidth = ((Measurable) list.get(1)).maxIntrinsicWidth(unbounded);
                // Example: widths 80 and 100 with gap 8 need 188. With a max width of 200 they
                // share a row, and with 180 they stack. Equality counts as fitting.
                int maxWidth = ConstraintsUtil.maxWidth(constraints);
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                // Side by side when both fit on one line, otherwise stacked
                if (firstWidth + this.gap + secondWidth <= maxWidth) {
                    Placeable placeableD = ((Measurable) list.get(0)).measure(CashierDialogs.constraints(0, 0, 15));
                    Placeable placeableD2 = ((Measurable) list.get(1)).measure(CashierDialogs.constraints(0, 0, 15));
                    AlignmentLine alignment = AlignmentLines.firstBaseline;
                    // The larger first baseline becomes the row's shared baseline. Each child is
                    // later shifted down by the difference between it and its own baseline.
                    int maxBaseline = Math.max(placeableD.get(alignment), placeableD2.get(alignment));
                    // Height is the tallest child after that shift. Example: first baseline 10 and
                    // height 14, second baseline 16 and height 20, give a shared baseline of 16
                    // and a height of max(14 + 6, 20 + 0) = 20. The shared baseline, not a width,
                    // is what RowPlacement receives in its width slot.
                    return measureScope.layout(placeableD2.width + this.gap + placeableD.width, Math.max((placeableD.height + maxBaseline) - placeableD.get(alignment), (placeableD2.height + maxBaseline) - placeableD2.get(alignment)), emptyMap, new RowPlacement(placeableD, maxBaseline, placeableD2, this.gap, 0));
                } else {
                    // Stacked case: each child is measured with the incoming max width as its
                    // bound.
                    Placeable placeableD3 = ((Measurable) list.get(0)).measure(CashierDialogs.constraints(ConstraintsUtil.maxWidth(constraints), 0, 13));
                    Placeable placeableD4 = ((Measurable) list.get(1)).measure(CashierDialogs.constraints(ConstraintsUtil.maxWidth(constraints), 0, 13));
                    int stackWidth = Math.max(placeableD3.width, placeableD4.width);
                    // The total height is both child heights plus 2, and the width is the wider
                    // child.
                    int lowerHeight = 2 + placeableD4.height;
                    return measureScope.layout(stackWidth, placeableD3.height + lowerHeight, emptyMap, new ColumnPlacement(placeableD3, 1, placeableD4));
                }
            // The row path here matches case 0 except that RowPlacement gets kind 1. Only the
            // stacked path differs.
            default:
                Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                Intrinsics.checkNotNullParameter(list, "measurables");
                Measurable firstMeasurable2 = (Measurable) list.get(0);
                int unbounded2 = Integer.MAX_VALUE;
                int firstWidth2 = firstMeasurable2.maxIntrinsicWidth(unbounded2);
                int secondWidth2 = ((Measurable) list.get(1)).maxIntrinsicWidth(unbounded2);
                int maxWidth2 = ConstraintsUtil.maxWidth(constraints);
                EmptyMap emptyMap2 = EmptyMap.INSTANCE;
                if (firstWidth2 + this.gap + secondWidth2 <= maxWidth2) {
                    Placeable placeableD5 = ((Measurable) list.get(0)).measure(CashierDialogs.constraints(0, 0, 15));
                    Placeable placeableD6 = ((Measurable) list.get(1)).measure(CashierDialogs.constraints(0, 0, 15));
                    AlignmentLine alignment2 = AlignmentLines.firstBaseline;
                    int maxBaseline2 = Math.max(placeableD5.get(alignment2), placeableD6.get(alignment2));
                    return measureScope.layout(placeableD6.width + this.gap + placeableD5.width, Math.max((placeableD5.height + maxBaseline2) - placeableD5.get(alignment2), (placeableD6.height + maxBaseline2) - placeableD6.get(alignment2)), emptyMap2, new RowPlacement(placeableD5, maxBaseline2, placeableD6, this.gap, 1));
                } else {
                    Placeable placeableD7 = ((Measurable) list.get(0)).measure(CashierDialogs.constraints(ConstraintsUtil.maxWidth(constraints), 0, 13));
                    Placeable placeableD8 = ((Measurable) list.get(1)).measure(CashierDialogs.constraints(ConstraintsUtil.maxWidth(constraints), 0, 13));
                    // The gap between the stacked children comes from roundToPx(1). It is counted
                    // once in the total height and also passed to StackedPlacement.
                    int spacing = measureScope.roundToPx(1);
                    return measureScope.layout(Math.max(placeableD7.width, placeableD8.width), placeableD7.height + spacing + placeableD8.height, emptyMap2, new StackedPlacement(placeableD7, placeableD8, spacing));
                }
        }
    }
}
