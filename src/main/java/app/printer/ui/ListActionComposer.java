/*
 * Composes one of two printer screens from the same captured inputs. Id 0 calls showPrinterSearch
 * with L.d_2.R(1), and any other id calls showPrinterConnectDialog with L.d_2.R(24577). Both
 * screens receive items, enabled, the two Function0 actions and the Function1 selector in the same
 * order, followed by the Composer from invoke; the Integer argument is only cast.
 */
package app.printer.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui.screens.CashierScreens;

import java.util.List;

public final class ListActionComposer implements Function2 {

    /**
     * Passed unchanged to whichever screen the id selects; the element type is not checked here.
     */
    public final List items;

    public final boolean enabled;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function1 selectAction;

    /**
     * Only 0 is special; every other value selects the connect dialog.
     */
    public final int id;

    public ListActionComposer(List list, boolean enabled, Function0 primaryAction, Function0 secondaryAction, Function1 selectAction, int changed, int id) {
        this.id = id;
        this.items = list;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.selectAction = selectAction;
    }

    @Override // F2.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = L.d_2.R(1);
                CashierScreens.showPrinterSearch(this.items, this.enabled, this.primaryAction, this.secondaryAction, this.selectAction, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = L.d_2.R(24577);
                CashierScreens.showPrinterConnectDialog(this.items, this.enabled, this.primaryAction, this.secondaryAction, this.selectAction, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
