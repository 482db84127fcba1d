/*
 * Composes CashierScreens.showSearchStatus with the captured value and flag and L.d_2.R(1),
 * passing the composer third; the Integer given to invoke is only cast.
 */
package app.printer.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.screens.CashierScreens;
import kotlin.Unit;

public final class FlagActionRunner implements Function2 {

    public final boolean flag;

    public final int value;

    public FlagActionRunner(boolean flag, int value, int changed) {
        this.flag = flag;
        this.value = value;
    }

    @Override // F2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = L.d_2.R(1);
        CashierScreens.showSearchStatus(this.value, changed, composer, this.flag);
        return Unit.INSTANCE;
    }
}
