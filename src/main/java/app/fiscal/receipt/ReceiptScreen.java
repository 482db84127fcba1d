/*
 * Captures the data and callbacks for a sync status card and, when called with a Composer, draws
 * it through CashierScreens.SyncStatusCard; a new set of values needs a new instance.
 */
package app.fiscal.receipt;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.ui.screens.CashierScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.core.network.dto.BillingNoticeDto;

public final class ReceiptScreen implements I2.e_2 {

    public final BillingNoticeDto billingNotice;
    public final PrintNotice notice;
    public final List tasks;
    public final OfflineStatus state;

    public final Function1 onTaskSelected, onSubmit;
    public final Function0 onClose, onRetry, onBack;

    public ReceiptScreen(BillingNoticeDto billingNotice, PrintNotice notice, List tasks, OfflineStatus state, Function1 onTaskSelected,
                         Function1 onSubmit, Function0 onClose, Function0 onRetry, Function0 onBack, int i) {
        this.billingNotice = billingNotice;
        this.notice = notice;
        this.tasks = tasks;
        this.state = state;
        this.onTaskSelected = onTaskSelected;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onBack = onBack;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = O.d_2.T(12582913);
        // Arguments go in the order they were given to the constructor, followed by the composer
        // and the computed flags.
        CashierScreens.SyncStatusCard(this.billingNotice, this.notice, this.tasks, this.state,
                this.onTaskSelected, this.onSubmit, this.onClose, this.onRetry, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
