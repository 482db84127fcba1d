package app.format;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Draws a border of the given width (dp) and colour (packed) along the shape. */
public final class SyncShiftContinuation {
    private SyncShiftContinuation() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return SharedComposables.bordered(modifier, width, color, shape);
    }
}
