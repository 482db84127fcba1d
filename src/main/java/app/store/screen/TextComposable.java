/*
 * Draws one themed text in the captured colour, with variant choosing the look. Variant 0 uses the
 * body style with a modifier built by a_2.j from Dimens.md; any other value uses the caption style
 * with a modifier built by a_2.k from Dimens.sm and 3.
 */
package app.store.screen;

import functions.ComposableContent;

import kotlin.Unit;

import material.ThemeHost;
import material.ThemeKey;
import material.ThemeText;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import theme.Dimens;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

public final class TextComposable implements ComposableContent {
    public final int variant;
    public final String text;
    public final long color;

    public TextComposable(int variant, String text, long color) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The text is drawn unless the mask test matches and the composer allows skipping,
                // in which case the previous output is kept.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.j(ModifierChain.EMPTY, Dimens.md);
                    TextStyle bodyStyle = ((ThemeHost) composer.consume(ThemeKey.TYPOGRAPHY)).bodyStyle;
                    // Apart from text, modifier, colour and style, the other positional arguments
                    // to ThemeText are left at 0, null or false.
                    ThemeText.text(this.text, modifier, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here, so every unknown value gets the caption look.
            default: {
                Composer composer2 = (Composer) obj;
                // Same skip rule as variant 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    TextStyle captionStyle = ((ThemeHost) composer2.consume(ThemeKey.TYPOGRAPHY)).captionStyle;
                    float spacing = Dimens.sm;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.k(ModifierChain.EMPTY, spacing, 3);
                    // Besides the style and modifier, the caption call differs from the body call
                    // in one positional argument, 1 instead of 0, and in its trailing masks.
                    ThemeText.text(this.text, modifier, this.color, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, captionStyle, composer2, 48, 3072, 57336);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
