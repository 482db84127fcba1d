/*
 * Places three already-measured children in a row: the first at the left edge, the second just
 * after it, and the third flush with the right edge. Each child is shifted vertically by the
 * heights and offsets passed in, which lines them up. RowMeasurePolicy2 builds this object in mode
 * 0 and hands it to MeasureScope.layout, which calls invoke with the placement scope.
 */
package app.cashier.ui;

import kotlin.Unit;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class CategoryRowLayout implements SuspendFunction1 {
    public final Placeable firstPlaceable;
    public final int layoutHeight;
    public final int topOffset;
    public final Placeable secondPlaceable;
    public final int spacing;
    public final Placeable thirdPlaceable;
    public final int width;
    public final int endOffset;

    public CategoryRowLayout(int layoutHeight, int topOffset, int spacing, int width, int endOffset, Placeable firstPlaceable, Placeable secondPlaceable, Placeable thirdPlaceable) {
        this.firstPlaceable = firstPlaceable;
        this.layoutHeight = layoutHeight;
        this.topOffset = topOffset;
        this.secondPlaceable = secondPlaceable;
        this.spacing = spacing;
        this.thirdPlaceable = thirdPlaceable;
        this.width = width;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object receiver) {
        PlacementScope scope = (PlacementScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        int layoutHeight = this.layoutHeight;
        // layoutHeight acts as the shared baseline and topOffset as the first child's baseline.
        // With 30 and 20, the first child goes at y = 10, so its baseline lands at 30.
        int firstY = layoutHeight - topOffset;
        Placeable first = this.firstPlaceable;
        PlacementScope.place(scope, first, 0, firstY);
        int secondX = first.width + spacing;
        Placeable second = this.secondPlaceable;
        // The second child's bottom edge, not its baseline, is put on the shared line.
        PlacementScope.place(scope, second, secondX, layoutHeight - second.height);
        Placeable third = this.thirdPlaceable;
        int thirdWidth = third.width;
        // x = width - third.width puts the third child's right edge on the row's right edge. Its y
        // uses endOffset the same way the first child uses topOffset.
        PlacementScope.place(scope, third, width - thirdWidth, layoutHeight - endOffset);
        return Unit.INSTANCE;
    }
}
