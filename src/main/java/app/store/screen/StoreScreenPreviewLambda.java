/*
 * Restart lambda for two screens that take the same view model, click callback and modifier. Kind
 * 0 calls ComposeUtils.showCartScreen and any other kind calls UiUtilsKt.OrdersScreen. The caller
 * picks kind in the constructor, so the stored fields must suit the chosen screen.
 */
package app.store.screen;

import androidx.compose.runtime.Composer;
import runtime.Updater;

import app.ui.support.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.ComposeUtils;

import ru.bravevio.cashier.features.store.StoreViewModel;

public class StoreScreenPreviewLambda implements Function2 {
    public final int kind;
    public final StoreViewModel viewModel;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public StoreScreenPreviewLambda(StoreViewModel viewModel, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Both branches force the low bit onto the stored changed flags before updating them; the
        // incoming flags argument is not read.
        switch (kind) {
            case 0:
                {
                    int updated = Updater.updateChangedFlags(changed | 1);
                    ComposeUtils.showCartScreen(viewModel, (F2.a_2) onClick, modifier, composer, updated);
                    break;
                }
            default:
                {
                    int updated = Updater.updateChangedFlags(changed | 1);
                    UiUtilsKt.OrdersScreen(viewModel, onClick, modifier, composer, updated);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
