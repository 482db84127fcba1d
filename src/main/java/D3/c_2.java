package D3;

/**
 * The restart lambdas (L numbering) of screens of two arguments: Compose calls them to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 4: ScreenHelpers.SettingsScreen(modifier a, viewModel b).
 * Kind 8: ScreenHelpers.LabelWithValue(label a, value b).
 * Kind 11: SuppliesScreenKt.SuppliesContent(modifier a, model b).
 * Kind 12: ComposeUtils.showDeviceUnlinked(onRetry a, onRelink b).
 * Kind 13: ComposeUtils.showStatusBanners(offline a, billing b).
 */
public final class c_2 implements F2.e_2 {
    public final int changed;
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int changed, int kind, Object a, Object b) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        switch (kind) {
            case 4:
                app.ui.screens2.ScreenHelpers.SettingsScreen((androidx.compose.ui.Modifier) a,
                        (ru.bravevio.cashier.features.settings.SettingsViewModel) b, (androidx.compose.runtime.Composer) composer,
                        L.d_2.R(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                app.ui.screens2.ScreenHelpers.LabelWithValue((String) a, (String) b, (androidx.compose.runtime.Composer) composer,
                        L.d_2.R(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                app.cashier.stock.SuppliesScreenKt.SuppliesContent((androidx.compose.ui.Modifier) a,
                        (ru.bravevio.cashier.features.supplies.SuppliesViewModel) b, (androidx.compose.runtime.Composer) composer,
                        L.d_2.R(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                app.ui.ComposeUtils.showDeviceUnlinked((F2.a_2) a, (F2.a_2) b, (androidx.compose.runtime.Composer) composer,
                        L.d_2.R(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 13:
                app.ui.ComposeUtils.showStatusBanners((ru.bravevio.cashier.navigation.OfflineStatusViewModel) a,
                        (ru.bravevio.cashier.navigation.BillingNoticeViewModel) b, (androidx.compose.runtime.Composer) composer,
                        L.d_2.R(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restart lambda of kind " + kind);
        }
    }
}
