/*
 * Captures one product row's data with its increment, decrement and click callbacks, and when
 * invoked as a composable lambda draws the row through StoreSupplierScreensKt.ProductItem, then
 * returns Unit.
 */
package app.store.supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.StoreProductDto;

public final class ProductRowContent implements Function2 {
  final public StoreProductDto product;
  final public boolean selected;
  final public double price;
  final public Function0 onIncrement;
  final public Function0 onDecrement;
  final public Function0 onClick;
  /**
   * Only the first argument is used, converted to the composer by O.p_2.of; each callback is cast
   * to I2.a on the way, so it must also implement that type or the cast fails.
   */
  @Override public Object invoke(Object o, Object o2) { O.p_2 $composer = O.p_2.of(o); int $dirty = O.d_2.T(1);
    StoreSupplierScreensKt.ProductItem(product, selected, price, (I2.a) onIncrement, (I2.a) onDecrement, (I2.a) this.onClick, $composer, $dirty);
    return Unit.INSTANCE;
  }
  public ProductRowContent(StoreProductDto product, boolean selected, double price, Function0 onIncrement, Function0 onDecrement, Function0 onClick, int switching) { super(); this.product = product; this.selected = selected; this.price = price; this.onIncrement = onIncrement; this.onDecrement = onDecrement; this.onClick = onClick; }
}
