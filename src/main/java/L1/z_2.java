package L1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.outlined.PersonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.format.ComparisonUtils;

/**
 * Adapter for the R8 name L1.z_2 (L numbering), a merged static holder of icon getters and app composables:
 * V the delete icon, T the contact row's person icon, b the search field (app.format.ComparisonUtils.searchField,
 * as the readable app/cart/DishSearchBar calls it). Parts add the members their files call.
 */
public final class z_2 {
    private z_2() {
    }

    public static ImageVector V() {
        return DeleteKt.getDelete(Icons.Outlined.INSTANCE);
    }

    public static ImageVector T() {
        return PersonKt.getPerson(Icons.Outlined.INSTANCE);
    }

    /** The search field (value, onValueChange, modifier, placeholder); its height is left to the field. */
    public static void b(String query, F2.c_2 onQueryChange, Modifier modifier, String placeholder, Composer composer,
            int changed) {
        ComparisonUtils.searchField(query, onQueryChange, modifier, placeholder, null, composer, changed, 16);
    }

    /**
     * The printer search dialog of the settings screen (found printers, scanning, onRescan, onDismiss, onPick(the
     * picked or typed printer)): CashierScreens.showPrinterSearch (PrinterDiscoveryDialog).
     */
    public static void x(java.util.List found, boolean scanning, kotlin.jvm.functions.Function0 onRescan,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPick, Composer composer, int changed) {
        app.ui.screens.CashierScreens.showPrinterSearch(found, scanning, onRescan, onDismiss, onPick, composer, changed);
    }

    /** Modifier.clip(shape) (supplies4: app.store.screen.OrderDetailsContent's banner and error box). */
    public static Modifier O(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /**
     * The table screen's close-table dialog (ComposeUtils.showTableDetail): the payment screen for the table
     * (app.payment.PaymentScreenKt.PaymentScreen: tableId, table number, onClose, onPaid, intro text; its view model
     * looked up), as the other version calls it under TableDialogs.closeTableDialog.
     */
    public static void v(String tableId, String tableNumber, F2.a_2 onDismiss, F2.a_2 onPaid, String introText,
            Composer composer, int changed) {
        I2.a close = onDismiss::invoke;
        I2.a paid = onPaid::invoke;
        app.payment.PaymentScreenKt.PaymentScreen(tableId, tableNumber, close, paid, introText, null, composer, changed);
    }
}
