package components;

import androidx.compose.ui.Modifier;
import app.format.SharedComposables;

/** A column across the width, but no wider than the readable width. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier readableColumn(Modifier modifier) {
        return SharedComposables.readableColumn(modifier);
    }
}
