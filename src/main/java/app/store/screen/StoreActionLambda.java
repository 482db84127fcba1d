/*
 * Cart action bound to one view model and one cart item. The action value picks what invoke does
 * to that item's product in the store: 0 increases its quantity, 1 decreases it, and any other
 * value removes it from the quantities map.
 */
package app.store.screen;

import java.util.Map;

import collections.EmptyMap;
import collections.Maps;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.DeleteAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.bravevio.cashier.features.store.StoreViewModel;

import app.store.CartItem;
import app.store.StoreRepository;
import app.store.OrderStore;

public final class StoreActionLambda implements DeleteAction {
    public final int action;
    public final StoreViewModel viewModel;
    public final CartItem cartItem;

    public StoreActionLambda(StoreViewModel storeViewModel, CartItem cartItem, int i) {
        this.action = i;
        this.viewModel = storeViewModel;
        this.cartItem = cartItem;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                StoreRepository.increase(this.viewModel.getStore(), this.cartItem.product.id);
                return unit;
            case 1:
                StoreRepository.decrease(this.viewModel.getStore(), this.cartItem.product.id);
                return unit;
            default: {
                OrderStore store = this.viewModel.getStore();
                String productId = this.cartItem.product.id;
                store.getClass();
                Intrinsics.checkNotNullParameter(productId, "productId");
                MutableStateFlow quantities = store.quantities;
                Object expected;
                Map updated;
                // Retry until the product is removed from an unchanged snapshot of the map.
                do {
                    Object value;
                    expected = value = quantities.getValue();
                    Map map = (Map) value;
                    Intrinsics.checkNotNullParameter(map, "<this>");
                    // Each attempt works on Maps.toMutableMap of the snapshot just read and
                    // removes the product from that copy.
                    updated = Maps.toMutableMap(map);
                    updated.remove(productId);
                    int size = updated.size();
                    // The result is normalised by size: no entries becomes EmptyMap.INSTANCE, one
                    // entry goes through Maps.toSingletonMap, and more entries stay as the copy.
                    // Example: {a=2, b=1} minus a leaves one entry, so a singleton map holding b=1
                    // is stored.
                    if (size != 0) {
                        if (size == 1) {
                            updated = Maps.toSingletonMap(updated);
                        }
                    } else {
                        updated = EmptyMap.INSTANCE;
                    }
                } while (!quantities.compareAndSet(expected, updated));
                // The map is read again after the swap; if it is empty, e.g. because the removed
                // product was the last one, the cart supplier is cleared too.
                if (((Map) quantities.getValue()).isEmpty()) {
                    store.cartSupplier.setValue(null);
                }
                return unit;
            }
        }
    }
}
