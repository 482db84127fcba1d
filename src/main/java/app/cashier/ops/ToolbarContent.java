/*
 * Draws one line of text from CurrencyHolder.currencyHolder() through F1_2.b, using the body style
 * and the theme's text color.
 */
package app.cashier.ops;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import K.F1_2;

import app.currency.CurrencyHolder;
import app.theme.AppTheme;
import app.theme.AppTypography;

// Text from CurrencyHolder in the body style and the theme's text color.
public final class ToolbarContent implements I2.e_2 {
    public static final ToolbarContent INSTANCE = new ToolbarContent();

    @Override
    public final Object g(Object o, Object o1) {
        Composer composer = (Composer) o;
        // With the low two changed bits equal to 2 (for example, changed = 2) and the composer
        // skipping, the group is skipped; with 0, the text is drawn.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = CurrencyHolder.currencyHolder();
            TextStyle textStyle = AppTypography.body;
            F1_2.b(text, null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
        }
        return v2.z_2.a;
    }
}
