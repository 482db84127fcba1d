/*
 * Lays out two Placeables in a column: top at the origin and bottom below it after a gap. Compose
 * calls invoke with the placement scope once measurement has produced both children.
 */
package widgets;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places two children one under the other, spacing pixels apart. */
public final class StackedPlacement implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable top;
    public final Placeable bottom;
    public final int spacing;

    public StackedPlacement(Placeable top, Placeable bottom, int spacing) {
        this.top = top;
        this.bottom = bottom;
        this.spacing = spacing;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        scope.placeRelative(top, 0, 0, 0f);
        // The bottom child's y is top's measured height plus the gap: a top 40 px tall with
        // spacing 8 puts bottom at y 48.
        scope.placeRelative(bottom, 0, top.getHeight() + spacing, 0f);
        return Unit.INSTANCE;
    }
}
