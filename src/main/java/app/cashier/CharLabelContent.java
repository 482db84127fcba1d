package app.cashier;

import s2.z_2;

/**
 * Draws one character as header text, unless the low two bits of changed are 2 and x() is true.
 */
public final class CharLabelContent implements F2.e_2 {
    public final char ch;
    public CharLabelContent(char c){this.ch=c;}

    @Override public Object c(Object composer, Object changed) {
        L.p_2 composer2 = (L.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
            composer2.L();
        } else {
            LoginScreenKt.drawHeaderText(String.valueOf(this.ch), composer2, 0);
        }
        return z_2.a;
    }

}
