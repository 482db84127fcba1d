/*
 * Calls a callback once per invoke with a fixed value chosen by kind. Kind 0 sends the character
 * '0', 1 sends false and 2 sends true. Any other kind, negative ones included, sends an empty
 * String.
 */
package app.cashier;

import s2.z_2;

public final class ConstantInvokeAction implements F2.a_2 {
    public final int kind;
    public final F2.c_2 callback;
    public ConstantInvokeAction(F2.c_2 a,int k){this.kind=k;this.callback=a;}
    /** For callers holding the callback as a Function1 (app.printer.ui.PrinterPanelContent's pick and scan handlers). */
    @SuppressWarnings("unchecked")
    public ConstantInvokeAction(kotlin.jvm.functions.Function1 a, int k) {
        // The method reference adapts the Function1, so both constructors share one path.
        this((F2.c_2) a::invoke, k);
    }

    @Override public Object invoke(){
        switch (kind) {
        case 0:
          this.callback.invoke(Character.valueOf('0'));
          break;
        case 1:
          this.callback.invoke(Boolean.FALSE);
          break;
        case 2:
          this.callback.invoke(Boolean.TRUE);
          break;
        default:
          this.callback.invoke("");
          break;
        }
        return z_2.a;
    }
}
