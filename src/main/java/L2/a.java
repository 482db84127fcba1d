package L2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * Adapter for the R8 name L2.a (O numbering): a global merged static holder (obfuscated-I-Q.tsv: kotlin.math with
 * top-level functions of many libraries and the app). Here: L = the inlined viewModel(...) of
 * lifecycle-viewmodel-compose (docs/names/androidx.md: the same as c3.j_2.p; R8 dropped the null key), and the cache
 * fields b, d, i of icons whose builders the app holds (b: Outlined.ChatBubbleOutline), filled on first use.
 */
public final class a {
    public static ImageVector b;
    public static ImageVector d;
    public static ImageVector i;

    private a() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel L(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** The refresh icon getter (Icons.Outlined.Refresh, the icon the app's refresh actions show). */
    public static int G(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static ImageVector z() {
        return androidx.compose.material.icons.outlined.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /**
     * The registrar panel's shift block (app.ui.screens.FiscalPanel.ShiftBlock): open, close, deposit the change float,
     * recheck a cash operation, settle a removal, drop the last answer.
     */
    public static void e(app.fiscal.shift.FiscalUiState state, I2.a onOpen, I2.a onClose, I2.a onAddCash, I2.c_2 onRecheck,
            I2.c_2 onResolve, I2.a onDismiss, Composer composer, int changed) {
        app.ui.screens.FiscalPanel.ShiftBlock(state, onOpen, onClose, onAddCash, onRecheck, onResolve, onDismiss, composer, 0);
    }

    /**
     * The signed-in root (the auth gate shows it): its body is L2.MainRoot; its restart is
     * app.cashier.ui2.ScreenContentBuilder kind 1, on the same view models (null: the activity's).
     */
    public static void o(ru.bravevio.cashier.navigation.OfflineStatusViewModel offline,
            ru.bravevio.cashier.navigation.BillingNoticeViewModel billing, ru.bravevio.cashier.navigation.PrintStatusViewModel print,
            ru.bravevio.cashier.navigation.FiscalNoticeViewModel notices, ru.bravevio.cashier.navigation.FiscalRefundViewModel refunds,
            ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel tasks,
            ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel display, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1300413517);
        MainRootKt.MainRoot(offline, billing, print, notices, refunds, tasks, display, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.cashier.ui2.ScreenContentBuilder(offline, billing, print, notices, refunds, tasks, display, changed));
        }
    }

    /** The orders list's empty-state icon (Icons.AutoMirrored.Outlined.ReceiptLong). */
    public static ImageVector y() {
        return androidx.compose.material.icons.automirrored.outlined.ReceiptLongKt.getReceiptLong(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
    }
}
