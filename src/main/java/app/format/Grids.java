package app.format;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Foundation's LazyVerticalGrid as the screens call it (R8 left out reverseLayout, always false).
 * Each absent argument is handed to the grid as a default; user scrolling is on unless given.
 */
public class Grids {
    protected Grids() {
    }

    public static void LazyGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Object verticalArrangement, Object horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        Arrangement.Vertical vertical =
                verticalArrangement instanceof Arrangement.Vertical ? (Arrangement.Vertical) verticalArrangement : null;
        Arrangement.Horizontal horizontal =
                horizontalArrangement instanceof Arrangement.Horizontal ? (Arrangement.Horizontal) horizontalArrangement : null;
        int mask = (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0) | 16
                | (vertical == null ? 32 : 0) | (horizontal == null ? 64 : 0) | (flingBehavior == null ? 128 : 0)
                | ((defaults & 0x80) != 0 ? 256 : 0);
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, vertical, horizontal, flingBehavior,
                userScrollEnabled, content, composer, 0, mask);
    }
}
