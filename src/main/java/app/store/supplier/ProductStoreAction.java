/*
 * Cart action for one stock entry, chosen by kind: kind 0 increments and kind 1 decrements that
 * product in the view model's OrderStore, and any other kind removes the product from the cart
 * altogether. Removal repeats its map update until it succeeds, then clears the cart supplier once
 * the cart is left empty.
 */
package app.store.supplier;

import app.store.OrderStore;
import app.store.StockEntry;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class ProductStoreAction implements Function0 {
  public final int kind;
  final public StoreViewModel viewModel;
  final public StockEntry entry;
  @Override public Object invoke() { switch (kind) {
    case 0:
      OrderStore.incrementCartItem(viewModel.getStore(), this.entry.item.productId); break;
    case 1:
      OrderStore.decrementCartItem(viewModel.getStore(), this.entry.item.productId);
      break;
    default: {
      OrderStore store = viewModel.getStore();
      String productId = this.entry.item.productId;
      Intrinsics.checkNotNullParameter(productId, "productId");
      X2.c0_2 cartItems = store.cartItems;
      Object value;
      // Drop the product from the cart map with compare-and-set
      while (!cartItems.k(value = cartItems.getValue(), w2.x_2.A(productId, (Map) value))) {}
      // When the last product has gone, the store's cartSupplier receives null through l; a cart
      // that still holds items keeps its supplier.
      if (((Map) cartItems.getValue()).isEmpty()) {
        store.cartSupplier.l(null);
      }
      return Unit.INSTANCE;
    }
  } return Unit.INSTANCE;
  }
  public ProductStoreAction(StoreViewModel viewModel, StockEntry entry, int switching) { super(); this.kind = switching; this.viewModel = viewModel; this.entry = entry; }
}
