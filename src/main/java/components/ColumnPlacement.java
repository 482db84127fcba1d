/*
 * Lays out two measured children as a column. The first sits at the origin, and the second starts
 * 2 pixels below the first's bottom edge. Compose calls invoke during placement.
 */
package components;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places two children one under the other, the second 2 pixels below the first. */
public final class ColumnPlacement implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable top;
    public final int kind;
    public final Placeable bottom;

    public ColumnPlacement(Placeable top, int kind, Placeable bottom) {
        this.top = top;
        this.kind = kind;
        this.bottom = bottom;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        scope.placeRelative(top, 0, 0, 0f);
        // A top child 40 pixels high puts the bottom child's top edge at y 42. Both children keep
        // x at 0.
        scope.placeRelative(bottom, 0, top.getHeight() + 2, 0f);
        return Unit.INSTANCE;
    }
}
