package app.format;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Draws the element with the given opacity (0 hides it but keeps its place). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
