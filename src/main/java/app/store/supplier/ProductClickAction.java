/*
 * Binds a product to a selection callback so it can be invoked with no arguments, for example as a
 * click handler. Mode 0 passes the whole product; every other mode passes only its id string.
 */
package app.store.supplier;

import kotlin.Unit;
import functions.SuspendFunction1;
import ru.bravevio.cashier.core.network.dto.StoreProductDto;

public final class ProductClickAction implements I2.a {
    public final int mode;
    public final SuspendFunction1 onSelect;
    public final StoreProductDto product;

    public ProductClickAction(SuspendFunction1 onSelect, StoreProductDto product, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.onSelect.invoke(this.product);
                return Unit.INSTANCE;
            case 1:
                // product must be non-null here. Its id field is read when invoke runs, not at
                // construction.
                String productId = this.product.id;
                this.onSelect.invoke(productId);
                return Unit.INSTANCE;
            default:
                String selectedId = this.product.id;
                this.onSelect.invoke(selectedId);
                return Unit.INSTANCE;
        }
    }
}
