/*
 * Forwards a lazy vertical grid call to Grids.LazyGrid with every argument in its original order.
 */
package app.format;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The lazy grid under the name some screens use (see {@link Grids#LazyGrid}). */
public final class LazyGridComposables {
    private LazyGridComposables() {
    }

    /**
     * Both arrangements are typed Object, so no arrangement type is enforced at this call site.
     * changed and defaults are handed on unchanged.
     */
    public static void VerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Object verticalArrangement, Object horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        Grids.LazyGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
