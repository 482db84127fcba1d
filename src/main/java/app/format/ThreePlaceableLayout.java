/*
 * Placement block that positions three placeables against a bottom line computed from
 * containerHeight and topPadding. The leading placeable sits at x 0. The centre placeable follows
 * it after the spacing gap. The trailing placeable's right edge sits at endX.
 */
package app.format;

import kotlin.Unit;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class ThreePlaceableLayout implements SuspendFunction1 {
    /**
     * Added to topPadding to give the bottom line that every vertical position is measured from.
     */
    public final int $containerHeight;
    public final Placeable $leadingPlaceable;
    public final int $spacing;
    public final int $topPadding;
    public final int $bottomPadding;
    public final Placeable $centerPlaceable;
    public final Placeable $trailingPlaceable;
    public final int endX;
    public final int endY;

    public ThreePlaceableLayout(int containerHeight, int topPadding, int bottomPadding, int spacing, int endX, int endY, Placeable leadingPlaceable, Placeable centerPlaceable, Placeable trailingPlaceable) {
        this.$leadingPlaceable = leadingPlaceable;
        this.$containerHeight = containerHeight;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$centerPlaceable = centerPlaceable;
        this.$spacing = spacing;
        this.$trailingPlaceable = trailingPlaceable;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        PlacementScope placementScope = (PlacementScope) scopeArg;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        // For example, containerHeight 40 and topPadding 8 put the bottom line at 48.
        int bottomY = this.$containerHeight + this.$topPadding;
        Placeable placeable = this.$leadingPlaceable;
        // The leading placeable's top sits bottomPadding above the line regardless of its own
        // height; with bottomPadding 6 its y is 42.
        placementScope.place(placeable, 0, bottomY - this.$bottomPadding, 0f);
        Placeable centerPlaceable = this.$centerPlaceable;
        // The centre placeable is bottom-aligned to the line. With leading width 24, spacing 8 and
        // centre height 20, it lands at x 32, y 28.
        placementScope.place(centerPlaceable, placeable.getWidth() + this.$spacing, bottomY - centerPlaceable.getHeight(), 0f);
        Placeable trailingPlaceable = this.$trailingPlaceable;
        // The trailing placeable is right-aligned to endX. With endX 200 and width 30, x is 170,
        // and y is endY above the line.
        placementScope.place(trailingPlaceable, this.endX - trailingPlaceable.getWidth(), bottomY - this.endY, 0f);
        return Unit.INSTANCE;
    }
}
