package app.ui.dialogs;

import androidx.compose.runtime.Composer;

/**
 * The table screen's close-table dialog (OrderScreens.tableDetailScreen): the payment screen for the table
 * (app.payment.PaymentScreenKt.PaymentScreen: table id, table number, onDismiss, onPaid, intro text, its view model
 * looked up), as ComposeUtils.showTableDetail shows it through L1.z_2.v.
 */
public final class TableDialogs {
    private TableDialogs() {
    }

    public static void closeTableDialog(String tableId, String tableNumber, I2.a onDismiss, I2.a onPaid, String introText, Object viewModel,
            Composer composer, int changed) {
        app.payment.PaymentScreenKt.PaymentScreen(tableId, tableNumber, onDismiss, onPaid, introText, null, composer, changed);
    }
}
