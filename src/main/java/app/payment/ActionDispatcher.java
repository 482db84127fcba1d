/*
 * Adapts a two-argument callback, a Composer and an Integer, into a call to one of four
 * composables chosen by kind. Each call gets the stored text and O.d_2.T applied to flags with its
 * lowest bit set. Kinds 0 and 1 call PaymentScreenKt.showQrCode, 2 calls ErrorText, 3 calls
 * ShowMessage, and any other value calls ScreenTitle; every branch returns v2.z_2.a.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import app.cashier.ui4.CashierScreensKt;
import app.cashier.ui2.MenuBoardScreenKt;
import app.trigger.CashierUtils;

public final class ActionDispatcher implements I2.e_2 {
    public final int kind;
    public final String text;
    public final int flags;

    public ActionDispatcher(String text, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                // flags | 1 forces bit 0 on, so for flags 4 the value handed to O.d_2.T is 5.
                int changed = O.d_2.T(flags | 1);
                PaymentScreenKt.showQrCode(text, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                int changed = O.d_2.T(flags | 1);
                PaymentScreenKt.showQrCode(text, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).getClass();
                int changed = O.d_2.T(flags | 1);
                CashierScreensKt.ErrorText(text, composer, changed);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).getClass();
                int changed = O.d_2.T(flags | 1);
                MenuBoardScreenKt.ShowMessage(text, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).getClass();
                int changed = O.d_2.T(flags | 1);
                CashierUtils.ScreenTitle(text, composer, changed);
                break;
            }
        }
        return v2.z_2.a;
    }
}
