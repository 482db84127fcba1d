/*
 * Routes a selected fiscal strip by its kind: refund kinds and receipt kinds open the strip's task
 * in the matching view model, and every other kind instead rewrites the shared MutableState values
 * for the selected id, screen and tab.
 */
package app.fiscal.receipt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;

public final class ReceiptTasksActions implements I2.c_2 {
    public final FiscalRefundViewModel refundViewModel;
    public final FiscalReceiptTasksViewModel receiptTasksViewModel;

    public final MutableState selectedTaskId, screen, tab;

    public ReceiptTasksActions(FiscalRefundViewModel refundViewModel, FiscalReceiptTasksViewModel receiptTasksViewModel,
                               MutableState selectedTaskId, MutableState screen, MutableState tab) {
        this.refundViewModel = refundViewModel;
        this.receiptTasksViewModel = receiptTasksViewModel;
        this.selectedTaskId = selectedTaskId;
        this.screen = screen;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object p0) {
        FiscalStrip strip = (FiscalStrip) p0;
        // A null argument fails here before any state changes.
        Intrinsics.checkNotNullParameter(strip, "strip");
        String taskId = strip.taskId;
        FiscalStripKind kind = strip.kind;
        // Both the due and unknown refund kinds open the same refund flow by task id.
        if (kind == FiscalStripKind.REFUND_DUE || kind == FiscalStripKind.REFUND_UNKNOWN) {
            this.refundViewModel.open(taskId);
            return Unit.INSTANCE;
        }
        if (kind == FiscalStripKind.RECEIPT_DUE || kind == FiscalStripKind.RECEIPT_UNKNOWN) {
            this.receiptTasksViewModel.open(taskId);
            return Unit.INSTANCE;
        }
        FiscalStripKind unpaidReceipt = FiscalStripKind.UNPAID_RECEIPT;
        MutableState mutableState = this.selectedTaskId, mutableState2 = this.screen;
        if (kind == unpaidReceipt) {
            String tableId = strip.tableId;
            // With a table id, only the selection is set, to the table id, and the screen stays as
            // it is.
            if (tableId != null) {
                mutableState.setValue(tableId);
            } else {
                // Without a table id, the selection is cleared and the screen moves to SHIFT.
                mutableState.setValue(null);
                mutableState2.setValue(RetryHelper.SHIFT);
            }
        } else {
            // Any kind not matched above clears the selection and opens the fiscal tab of
            // SETTINGS.
            mutableState.setValue(null);
            mutableState2.setValue(RetryHelper.SETTINGS);
            this.tab.setValue("fiscal");
        }
        return Unit.INSTANCE;
    }
}
