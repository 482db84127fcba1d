/*
 * Places the two row children that RowMeasurePolicy measured, acting as the block given to layout.
 * Both children are shifted so their first baselines meet on one shared line. The first child sits
 * at the left edge, and the second follows it after the gap.
 */
package app.cashier.ui;

import kotlin.Unit;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.AlignmentLine;
import measure.AlignmentLines;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class RowPlacement implements SuspendFunction1 {
    /**
     * Both switch branches do the same placement, so kind does not change the result.
     */
    public final int kind;
    public final Placeable first;
    /**
     * Holds the shared baseline from the measure step, not a width. Each child's y is this value
     * minus its own first baseline.
     */
    public final int width;
    public final Placeable second;
    public final int gap;

    public RowPlacement(Placeable first, int width, Placeable second, int gap, int kind) {
        this.kind = kind;
        this.first = first;
        this.width = width;
        this.second = second;
        this.gap = gap;
    }

    @Override // functions.SuspendFunction1
    public final Object invoke(Object scopeArg) {
        PlacementScope placementScope = (PlacementScope) scopeArg;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                AlignmentLine alignment = AlignmentLines.firstBaseline;
                Placeable placeable = this.first;
                int baseline = placeable.get(alignment);
                int offset = this.width;
                PlacementScope.place(placementScope, placeable, 0, offset - baseline);
                int gapValue = this.gap;
                Placeable placeable2 = this.second;
                // Example: shared baseline 16, first width 60, gap 8, second baseline 16. The
                // second child goes at x = 68, y = 0, while a first child with baseline 10 went at
                // y = 6.
                PlacementScope.place(placementScope, placeable2, gapValue + placeable.width, offset - placeable2.get(alignment));
                break;
            default:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                AlignmentLine alignment2 = AlignmentLines.firstBaseline;
                Placeable placeable3 = this.first;
                int baseline2 = placeable3.get(alignment2);
                int offset2 = this.width;
                PlacementScope.place(placementScope, placeable3, 0, offset2 - baseline2);
                int gapValue2 = this.gap;
                Placeable placeable4 = this.second;
                PlacementScope.place(placementScope, placeable4, gapValue2 + placeable3.width, offset2 - placeable4.get(alignment2));
                break;
        }
        // Unit is returned as the block result. Placement happens only through the place calls
        // above.
        return Unit.INSTANCE;
    }
}
