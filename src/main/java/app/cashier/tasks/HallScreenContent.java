package app.cashier.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ru.bravevio.cashier.features.hall.HallViewModel;

import app.cashier.ui2.CashierUiUtils;

/**
 * Both kinds currently make the same hallScreen call. The flags constructor argument is not
 * stored.
 */
public final class HallScreenContent implements F2.e_2 {
    public final int kind;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onTableSelected;
    public final HallViewModel hallViewModel;

    public HallScreenContent(Modifier modifier, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onTableSelected, HallViewModel hallViewModel, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onTableSelected = onTableSelected;
        this.hallViewModel = hallViewModel;
    }

    @Override
    public final Object c(Object obj, Object b) {
        switch (kind)
        {
            case 0: {
                Composer composer = (Composer) obj;
                // L.d_2.R(1) is always passed, so no flags from the caller reach hallScreen.
                int changed = L.d_2.R(1);
                CashierUiUtils.hallScreen(modifier, onConfirm, onTableSelected, hallViewModel, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = L.d_2.R(1);
                CashierUiUtils.hallScreen(modifier, onConfirm, onTableSelected, hallViewModel, composer, changed);
                break;
            }
        }

        return s2.z_2.a;
    }
}
