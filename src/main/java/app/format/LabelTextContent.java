/*
 * Composable body that draws the stored label in the stored colour using the label text style. It
 * skips when the composer reports nothing changed.
 */
package app.format;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.SuspendFunction2;
import androidx.compose.ui.text.style.TextAlign;
import theme.TextStyles;
import ui.animation.effects.BasicText;

public final class LabelTextContent implements SuspendFunction2 {
    public final long $textColor;
    public final String $label;

    public LabelTextContent(String label, long textColor) {
        this.$label = label;
        this.$textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low change bits equal 2 and the composer is skipping, the label from the last
        // composition is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text, colour, alignment and style are set explicitly; the bit masks at the
            // end leave every other text parameter at its default.
            BasicText.Text(this.$label, null, this.$textColor, 0L, 0L, null, (TextAlign) new T0.g_2(6).boxed(), 0L, 0, false, 0, 0, TextStyles.labelStyle, composer, 0, 1572864, 65018);
        }
        return Unit.INSTANCE;
    }
}
