package app.format;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** A settings section across the whole width of its column. */
public final class SectionModifiers {
    private SectionModifiers() {
    }

    public static Modifier sectionModifier(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }
}
