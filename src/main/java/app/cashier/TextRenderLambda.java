/*
 * Draws the stored text through one of two composables: drawHeaderText for kind 0 and
 * showSmallText for any other kind.
 */
package app.cashier;

import androidx.compose.runtime.Composer;
import app.ui.screens.CashierScreens;

import s2.z_2;

public class TextRenderLambda implements F2.e_2 {
    public final int kind;
    public final String text;
    public final int flags;
    public TextRenderLambda(String n,int f,int k){this.kind=k;this.text=n;this.flags=f;}

    @Override public Object c(Object composer, Object changed) {
        switch (kind) {
        case 0:
          LoginScreenKt.drawHeaderText(text, (Composer) composer,
                  L.d_2.R(flags | 1));
          break;
        default:
          CashierScreens.showSmallText(this.text, (Composer) composer,
                  L.d_2.R((this.flags | 1)));
          break;
        }
        return z_2.a;
    }
}
