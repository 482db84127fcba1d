package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.store.supplier.PurchaseOrdersScreen;
import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;

/**
 * A supplier list's row (PurchaseOrdersScreen.SupplierRow): the kinds of app.orders.ui.OrderContentLambda that the
 * build builds (6, the clickable supplier row, with its content kind 5), under the same constructor. payload is the
 * onSelect callback (a Function1 of the supplier), flag shows the supplier's picture.
 */
public final class SupplierRowContent implements I2.f {
    public final Object payload;
    public final boolean flag;
    public final int switching;

    public SupplierRowContent(Object payload, boolean flag, int switching) {
        this.payload = payload;
        this.flag = flag;
        this.switching = switching;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object supplier, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(supplier) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1 onSelect = (Function1) payload;
            PurchaseOrdersScreen.SupplierRow((StoreSupplierDto) supplier, flag, onSelect, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
