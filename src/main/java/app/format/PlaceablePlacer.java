/*
 * Placement block that puts one placeable at the layout origin; kind only selects the placement
 * call used.
 */
package app.format;

import kotlin.Unit;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class PlaceablePlacer implements SuspendFunction1 {
    public final int kind;
    /**
     * The single child this block positions.
     */
    public final Placeable $placeable;

    public PlaceablePlacer(Placeable placeable, int kind) {
        this.kind = kind;
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.kind;
        PlacementScope placementScope = (PlacementScope) scopeArg;
        // Kinds 0, 1 and 2 use place, which ignores layout direction. Any other kind uses
        // placeRelative, which mirrors the position in right-to-left layouts. Only kinds 0 and 1
        // check the scope for null first.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                placementScope.place(this.$placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                placementScope.place(this.$placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            case 2:
                placementScope.place(this.$placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            default:
                placementScope.placeRelative(this.$placeable, 0, 0, 0f);
                return Unit.INSTANCE;
        }
    }
}
