/*
 * Draws the stored character as header text, passing it to drawHeaderText as a one-character
 * String unless the composer is skipping this group.
 */
package app.cashier;

import androidx.compose.runtime.Composer;
import s2.z_2;

public final class CharLabelContent implements F2.e_2 {
    public final char ch;
    public CharLabelContent(char c){this.ch=c;}

    @Override public Object c(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            LoginScreenKt.drawHeaderText(String.valueOf(this.ch), composer2, 0);
        }
        return z_2.a;
    }

}
