/*
 * One-argument handler that takes a product id string: kind 0 increments and any other kind
 * decrements that product in the view model's OrderStore. The store is fetched from the view model
 * on each call, and a null id throws through Intrinsics.checkNotNullParameter before the store is
 * touched.
 */
package app.store.supplier;

import app.store.OrderStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class SearchQueryHandler implements I2.c_2 {
  public final int kind;
  final public StoreViewModel viewModel;
  @Override public Object invoke(Object o) { switch (kind) {
    case 0: {
      String it = (String) o; Intrinsics.checkNotNullParameter(it, "it");
      OrderStore.incrementCartItem(viewModel.getStore(), it);
      break;
    }
    default: {
      String it = (String) o; Intrinsics.checkNotNullParameter(it, "it");
      OrderStore.decrementCartItem(viewModel.getStore(), it);
      break;
    }
  } return Unit.INSTANCE;
  }
  public SearchQueryHandler(StoreViewModel viewModel, int switching) { super(); this.kind = switching; this.viewModel = viewModel; }
}
