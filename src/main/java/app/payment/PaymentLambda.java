/*
 * Replays a SupplierScreen call when Compose restarts its group: the constructor captures the
 * call's arguments and its changed flags, and invoke passes them back with the composer it is
 * given, ignoring the flags argument it receives.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.store.supplier.SupplierScreenContent;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.features.store.StoreViewModel;

/** The restart of SupplierScreenContent.SupplierScreen (kind 1, the only kind any file builds). */
public final class PaymentLambda implements Function2 {
    public final StoreViewModel vm;
    public final I2.c_2 onOpenSupplier;
    public final I2.a onOpenOrders;
    public final Modifier modifier;
    public final I2.e_2 content;
    /**
     * The caller's $changed bit mask, kept so the restarted call can report the same argument
     * states.
     */
    public final int changed;
    public final int kind;

    public PaymentLambda(StoreViewModel vm, I2.c_2 onOpenSupplier, I2.a onOpenOrders, Modifier modifier, I2.e_2 content, int changed, int kind) {
        this.vm = vm;
        this.onOpenSupplier = onOpenSupplier;
        this.onOpenOrders = onOpenOrders;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the saved flags before RecomposeScopeImplKt.updateChangedFlags adjusts
        // them for the restart.
        SupplierScreenContent.SupplierScreen(vm, onOpenSupplier, onOpenOrders, modifier, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
