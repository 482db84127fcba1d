/*
 * Deferred call of one of two composables, fixed by the constructor used: the one taking a
 * Function0 sets kind 0 and later draws StoreSupplierScreensKt.CartBadge, and the one taking a
 * Modifier sets kind 1 and draws CashierComposables.ScrollableContent. The same fields are reused
 * by both shapes, so their names fit kind 0 only.
 */
package app.store.supplier;

import app.format.CashierComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollableContent implements Function2 {
  public final int kind;
  final public int width;
  final public long color;
  final public Object content;
  final public int flags;
  public ScrollableContent(int width, long color, Function0 content, int flags) { super(); this.kind = 0; this.width = width; this.color = color; this.content = content; this.flags = flags; }
  @Override public Object invoke(Object o, Object o2) { O.p_2 composer = O.p_2.of(o); switch (kind) {
    case 0:
      {
        Function0 $composer_u24content = (Function0) content; int value_u24default = O.d_2.T(flags | 1);
        StoreSupplierScreensKt.CartBadge(width, color, (I2.a) $composer_u24content, composer, value_u24default);
        break;
      }
    default:
      {
        // For kind 1 the width field holds the height argument, which goes through O.d_2.T with
        // bit 0 set; flags holds surface00, passed last, and color holds the background colour.
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content; int value_u24default = O.d_2.T(width | 1);
        CashierComposables.ScrollableContent(modifier, color, composer, value_u24default, flags);
        break;
      }
  }
    return Unit.INSTANCE;
  }
  public ScrollableContent(androidx.compose.ui.Modifier modifier, long backgroundColor, int height, int surface00) { super(); this.kind = 1; this.content = modifier; this.width = height; this.color = backgroundColor; this.flags = surface00; }
}
