/*
 * Adds one unit of a product to the basket held in the view model's store when invoked. If the
 * product's supplier differs from the store's selected supplier, it first replaces the cart value
 * and records the new supplier. It then raises the product's quantity through a compare-and-set
 * retry loop on the cart flow.
 */
package app.store.screen;


import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.store.CartItem;
import app.store.StoreRepository;
import app.store.OrderStore;

import ru.bravevio.cashier.core.network.dto.StoreProductDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class AddToBasketAction implements F2.a_2 {
    public final StoreProductDto product;
    public final StoreSupplierDetailDto supplier;
    public final StoreViewModel viewModel;

    public AddToBasketAction(StoreViewModel storeViewModel, StoreProductDto storeProductDto, StoreSupplierDetailDto storeSupplierDetailDto) {
        this.viewModel = storeViewModel;
        this.product = storeProductDto;
        this.supplier = storeSupplierDetailDto;
    }

    @Override
    public final Object invoke() {
        OrderStore store = this.viewModel.getStore();
        StoreSupplierProfileDto storeSupplierProfileDto = this.supplier.supplier;
        MutableStateFlow cartItems = store.cartItems;
        StoreProductDto storeProductDto = this.product;
        String productId = storeProductDto.id;
        G2.l_2.e(storeSupplierProfileDto, "supplier");
        MutableStateFlow selectedSupplier = store.selectedSupplier;
        StoreSupplierProfileDto currentSupplier = (StoreSupplierProfileDto) selectedSupplier.getValue();
        // The cart holds one supplier's products: switching supplier empties it
        if (!G2.l_2.a(currentSupplier != null ? currentSupplier.id : null, storeSupplierProfileDto.id)) {
            cartItems.getClass();
            cartItems.setValue(t2.w_2.d);
            // The cart is replaced before the supplier is recorded. When no supplier was selected
            // yet, a null id is passed into the check above.
            selectedSupplier.setValue(storeSupplierProfileDto);
        }
        CartItem existing = (CartItem) ((Map) cartItems.getValue()).get(productId);
        // The quantity is read again on each attempt, so a retry counts from the latest cart. An
        // entry at 2.0 becomes 3.0. A missing entry starts at 0.0
        // and becomes 1.0.
        double quantity = existing != null ? existing.quantity : 0.0;
        Object expected;
        Map updated;
        // Compare-and-set loop storing the product with its quantity raised by one
        do {
            Object value;
            // The object kept in expected is exactly what compareAndSet compares against. If
            // another caller writes in between, the call fails and the loop rebuilds from the
            // newer map.
            expected = value = cartItems.getValue();
            Map items = (Map) value;
            CartItem current = (CartItem) items.get(productId);
            quantity = current != null ? current.quantity : 0.0;
            CartItem item = new CartItem(storeProductDto, 1.0 + quantity);
            G2.l_2.e(items, "<this>");
            if (items.isEmpty()) {
                // An empty cart gets a single-entry map instead of a copy.
                updated = Collections.singletonMap(productId, item);
                G2.l_2.d(updated, "singletonMap(...)");
            } else {
                // A fresh LinkedHashMap leaves the snapshot untouched and keeps entry order.
                // Adding B to {A: 2.0} gives {A: 2.0, B: 1.0}, while re-adding A keeps its place
                // with quantity 3.0.
                AbstractMap copy = new LinkedHashMap<>(items);
                copy.put(productId, item);
                updated = copy;
            }
        } while (!cartItems.compareAndSet(expected, updated));
        return s2.z_2.a;
    }
}
