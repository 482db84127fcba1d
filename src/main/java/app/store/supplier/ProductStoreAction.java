package app.store.supplier;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.store.OrderStore;
import app.store.StockEntry;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.features.store.StoreViewModel;

/**
 * Cart edit for one stock entry. Kind 0 calls incrementCartItem, 1 calls decrementCartItem, and
 * any other kind removes the product from cartItems.
 */
public final class ProductStoreAction implements Function0 {
  public final int kind;
  final public StoreViewModel viewModel;
  final public StockEntry entry;
  @Override public Object invoke() { switch (kind) {
    case 0:
      viewModel.getStore().incrementCartItem(this.entry.product.id); break;
    case 1:
      viewModel.getStore().decrementCartItem(this.entry.product.id);
      break;
    default: {
      OrderStore store = viewModel.getStore();
      String productId = this.entry.product.id;
      // A null productId throws here, before the map is touched.
      Intrinsics.checkNotNullParameter(productId, "productId");
      MutableStateFlow cartItems = store.getCart();
      Object value;
      // Drop the product from the cart map with compare-and-set
      while (!cartItems.compareAndSet(value = cartItems.getValue(), w2.x_2.A(productId, (Map) value))) {}
      // Only this branch passes null to cartSupplier.l, and only when the map is left empty.
      if (((Map) cartItems.getValue()).isEmpty()) {
        store.getSelectedSupplier().setValue(null);
      }
      return Unit.INSTANCE;
    }
  } return Unit.INSTANCE;
  }
  public ProductStoreAction(StoreViewModel viewModel, StockEntry entry, int switching) { super(); this.kind = switching; this.viewModel = viewModel; this.entry = entry; }
}
