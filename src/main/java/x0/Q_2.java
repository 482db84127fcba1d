package x0;

import androidx.compose.ui.layout.Placeable;

/** Adapter for the R8 name x0.Q_2 (O numbering): Placeable.PlacementScope; d is placeRelative(placeable, x, y). */
public final class Q_2 {
    private Q_2() {
    }

    public static void d(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0F);
    }
}
