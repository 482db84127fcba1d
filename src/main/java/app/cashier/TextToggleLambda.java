/*
 * Draws the stored text and its flag through drawPinDigits, always taking the Composer from the
 * first argument and never reading the second.
 */
package app.cashier;

import androidx.compose.runtime.Composer;
import s2.z_2;

public final class TextToggleLambda implements F2.e_2 {
    public final String text;
    public final boolean flag;
    public TextToggleLambda(int i,String n,boolean p){this.text=n;this.flag=p;}

    @Override public Object c(Object composer, Object changed) {
        LoginScreenKt.drawPinDigits(text, flag,
                (Composer) composer,
                L.d_2.R(1));
        return z_2.a;
    }
}
