/*
 * Static entry point that passes all of its text-drawing arguments to K.F1_2.b, unchanged and in
 * the same order.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/** material3's Text as the login screen calls it (the arguments of K.F1_2.b). */
public final class StyleMapper {
    private StyleMapper() {
    }

    /**
     * Colours and text units come as packed longs. The composer, the changed and changed1 flags
     * and the defaults mask go through untouched, so callers must build them as the target call
     * expects.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        K.F1_2.b(text, modifier, color, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
