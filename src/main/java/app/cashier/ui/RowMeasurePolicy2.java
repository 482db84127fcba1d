/*
 * Measures a three-child row. The trailing child (index 2) is measured first. The leading child
 * (index 0) is limited to the width left after it, both paddings and the gap. The middle child
 * (index 1) gets the leftover width. The first and third children share a baseline, and the result
 * goes to a placement object. Mode 0 sizes the height to the aligned content and places with
 * CategoryRowLayout; every other mode also honours the minimum height and places with
 * ThreePlaceableLayout plus a centering offset.
 */
package app.cashier.ui;

import app.cashier.ui3.CashierDialogs;
import app.format.ThreePlaceableLayout;
import app.ui.screens.CashierScreens;
import collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class RowMeasurePolicy2 implements MeasurePolicy {
    /**
     * Selects the branch in measure: 0 versus any other value. Both branches share all of the
     * width and baseline logic.
     */
    public final int mode;
    /**
     * Counted twice when the widths are split, and passed on to the placement object.
     */
    public final int padding;
    /**
     * Reduces only the first child's width limit; it is not subtracted when the middle child's
     * width is computed.
     */
    public final int gap;

    public RowMeasurePolicy2(int padding, int gap, int mode) {
        this.mode = mode;
        this.padding = padding;
        this.gap = gap;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (this.mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Layout");
                    Intrinsics.checkNotNullParameter(measurables, "measurables");
                    int maxWidth = Constraints.maxWidth(constraints);
                    // measurables must hold at least three entries, or get(2) throws.
                    Placeable thirdPlaceable = ((Measurable) measurables.get(2)).measure(CashierDialogs.looseConstraints(0, 0, 15));
                    int remaining = maxWidth - thirdPlaceable.width;
                    int doublePadding = padding * 2;
                    // Example: maxWidth 400, third width 80, padding 16 and gap 8 give 400 - 80 -
                    // 32 - 8 = 280 for the first child. A negative result is clamped to 0.
                    int available = remaining - doublePadding - gap;
                    int availableClamped = available < 0 ? 0 : available;
                    Placeable firstPlaceable = ((Measurable) measurables.get(0)).measure(CashierDialogs.looseConstraints(availableClamped, 0, 13));
                    // Continuing the example, a first child 200 wide leaves 400 - 200 - 80 - 32 =
                    // 88 for the middle child, so the 8 of gap ends up inside the middle width.
                    int middleWidth = maxWidth - firstPlaceable.width - thirdPlaceable.width - doublePadding;
                    if (middleWidth < 0) {
                        middleWidth = 0;
                    }
                    Measurable middleMeasurable = (Measurable) measurables.get(1);
                    Integer thirdBaselineOrNull = null;
                    if (middleWidth < 0) {
                        CashierScreens.fail("width(" + middleWidth + ") must be >= 0");
                        throw null;
                    }
                    // packConstraints receives middleWidth as both of its first two arguments,
                    // with 0 and Integer.MAX_VALUE as the others.
                    Placeable secondPlaceable = middleMeasurable.measure(CashierDialogs.packConstraints(middleWidth, middleWidth, 0, Integer.MAX_VALUE));
                    // Align the first and third children on their first baseline, falling back to their height
                    AlignmentLine firstBaseline = AlignmentLineKt.FirstBaseline;
                    int firstBaselineRaw = firstPlaceable.get(firstBaseline);
                    Integer firstBaselineOrNull = firstBaselineRaw;
                    // Integer.MIN_VALUE is what Compose returns when a child defines no such
                    // alignment line. It becomes null so that the height fallback applies.
                    if (firstBaselineRaw == Integer.MIN_VALUE) {
                        firstBaselineOrNull = null;
                    }
                    // A child without a baseline is treated as if its baseline were its bottom
                    // edge.
                    int firstBaselineValue = firstBaselineOrNull != null ? firstBaselineOrNull.intValue() : firstPlaceable.height;
                    int thirdBaselineRaw = thirdPlaceable.get(firstBaseline);
                    Integer thirdBaselineBoxed = thirdBaselineRaw;
                    if (thirdBaselineRaw != Integer.MIN_VALUE) {
                        thirdBaselineOrNull = thirdBaselineBoxed;
                    }
                    int thirdBaselineValue = thirdBaselineOrNull != null ? thirdBaselineOrNull.intValue() : thirdPlaceable.height;
                    // Example: the first child has baseline 20 and height 28, the third has
                    // baseline 14 and height 24. maxBaseline is 20, the third child moves down 6,
                    // and the height is max(28 + 0, 24 + 6) = 30.
                    int maxBaseline = Math.max(firstBaselineValue, thirdBaselineValue);
                    int layoutHeight = Math.max(firstPlaceable.height + maxBaseline - firstBaselineValue, thirdPlaceable.height + maxBaseline - thirdBaselineValue);
                    // CategoryRowLayout gets maxBaseline as its layout height and each child's
                    // baseline as its offset, which reproduces the shift computed above. The
                    // middle child plays no part in the row height.
                    CategoryRowLayout layout = new CategoryRowLayout(maxBaseline, firstBaselineValue, padding, maxWidth, thirdBaselineValue, firstPlaceable, secondPlaceable, thirdPlaceable);
                    return scope.layout(maxWidth, layoutHeight, EmptyMap.emptyAlignmentLines, layout);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Layout");
                    Intrinsics.checkNotNullParameter(measurables, "measurables");
                    int maxWidth = Constraints.maxWidth(constraints);
                    Placeable thirdPlaceable = ((Measurable) measurables.get(2)).measure(CashierDialogs.looseConstraints(0, 0, 15));
                    int remaining = maxWidth - thirdPlaceable.width;
                    int doublePadding = padding * 2;
                    int available = remaining - doublePadding - gap;
                    int availableClamped = available < 0 ? 0 : available;
                    Placeable firstPlaceable = ((Measurable) measurables.get(0)).measure(CashierDialogs.looseConstraints(availableClamped, 0, 13));
                    int middleWidth = maxWidth - firstPlaceable.width - thirdPlaceable.width - doublePadding;
                    if (middleWidth < 0) {
                        middleWidth = 0;
                    }
                    Measurable middleMeasurable = (Measurable) measurables.get(1);
                    Integer thirdBaselineOrNull = null;
                    if (middleWidth < 0) {
                        CashierScreens.fail("width(" + middleWidth + ") must be >= 0");
                        throw null;
                    }
                    Placeable secondPlaceable = middleMeasurable.measure(CashierDialogs.packConstraints(middleWidth, middleWidth, 0, Integer.MAX_VALUE));
                    AlignmentLine firstBaseline = AlignmentLineKt.FirstBaseline;
                    int firstBaselineRaw = firstPlaceable.get(firstBaseline);
                    Integer firstBaselineOrNull = firstBaselineRaw;
                    if (firstBaselineRaw == Integer.MIN_VALUE) {
                        firstBaselineOrNull = null;
                    }
                    int firstBaselineValue;
                    if (firstBaselineOrNull != null) {
                        firstBaselineValue = firstBaselineOrNull;
                    } else {
                        firstBaselineValue = firstPlaceable.height;
                    }
                    int thirdBaselineRaw = thirdPlaceable.get(firstBaseline);
                    Integer thirdBaselineBoxed = thirdBaselineRaw;
                    if (thirdBaselineRaw != Integer.MIN_VALUE) {
                        thirdBaselineOrNull = thirdBaselineBoxed;
                    }
                    int thirdBaselineValue = thirdBaselineOrNull != null ? thirdBaselineOrNull.intValue() : thirdPlaceable.height;
                    int maxBaseline = Math.max(firstBaselineValue, thirdBaselineValue);
                    int layoutHeight = Math.max(firstPlaceable.height + maxBaseline - firstBaselineValue, thirdPlaceable.height + maxBaseline - thirdBaselineValue);
                    // Unlike mode 0, this branch raises the height to the minimum height of the
                    // constraints. For example, content 30 tall under a minimum of 48 becomes 48.
                    int minHeight = Constraints.minHeight(constraints);
                    if (layoutHeight < minHeight) {
                        layoutHeight = minHeight;
                    }
                    // Vertical offset that centers the content when the minimum height is larger
                    int centerOffset = (layoutHeight - Math.max(firstPlaceable.height + maxBaseline - firstBaselineValue, thirdPlaceable.height + maxBaseline - thirdBaselineValue)) / 2;
                    ThreePlaceableLayout layout = new ThreePlaceableLayout(centerOffset, maxBaseline, firstBaselineValue, padding, maxWidth, thirdBaselineValue, firstPlaceable, secondPlaceable, thirdPlaceable);
                    return scope.layout(maxWidth, layoutHeight, EmptyMap.emptyAlignmentLines, layout);
                }
        }
    }
}
