/*
 * Extends the given modifier to fill the whole available width (fraction 1).
 */
package app.format;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** The element across the whole width. */
public final class ModifierStyles {
    private ModifierStyles() {
    }

    public static Modifier styled(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }
}
