/*
 * Holds a character and, on each invoke, passes it once to the callback, boxed as a Character.
 */
package app.cashier;

import s2.z_2;

public final class CharInvokeAction implements F2.a_2 {
    public final F2.c_2 callback;
    public final char ch;
    public CharInvokeAction(F2.c_2 a,char n){this.callback=a;this.ch=n;}

    @Override public Object invoke(){this.callback.invoke(Character.valueOf(this.ch));return z_2.a;}
}
