/*
 * Adjusts the quantity of one product in the view model's store through StoreRepository when
 * invoked.
 */
package app.store.screen;

import app.store.StoreRepository;

import ru.bravevio.cashier.core.network.dto.StoreProductDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class StoreSupplierAction implements F2.a_2 {
    /**
     * Kind 0 increments the quantity for the product's id, and every other value, not only 1,
     * decrements it.
     */
    public final int kind;
    public final StoreProductDto product;
    public final StoreViewModel viewModel;

    public StoreSupplierAction(StoreViewModel storeViewModel, StoreProductDto storeProductDto, int i) {
        this.kind = i;
        this.viewModel = storeViewModel;
        this.product = storeProductDto;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StoreRepository.incrementQuantity(this.viewModel.getStore(), this.product.id);
                return s2.z_2.a;
            default:
                StoreRepository.decrementQuantity(this.viewModel.getStore(), this.product.id);
                return s2.z_2.a;
        }
    }
}
