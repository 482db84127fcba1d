/*
 * Deferred call of one of two sections, chosen by the constructor used: the one with a Function1
 * body sets kind 0 and draws CashierScreensKt.DeliverySection, and the one with a String body, a
 * Function0 and a Function3 sets kind 1 and draws OrderScreens.detailsSheet. The body, leading and
 * trailing fields are held as general types and cast back per kind.
 */
package app.store.supplier;

import app.cart.OrderScreens;
import app.cashier.ui4.CashierScreensKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextSectionContent implements Function2 {
  public final int kind;
  final public String title;
  final public Object body;
  final public String hint;
  final public Function leading;
  final public String tag;
  final public Function trailing;
  public TextSectionContent(String title, Function1 body, String hint, Function1 leading, String tag, Function1 trailing, int changed$iv) { super(); this.kind = 0; this.title = title; this.body = body; this.hint = hint; this.leading = leading; this.tag = tag; this.trailing = trailing; }
  @Override public Object invoke(Object o, Object o2) { switch (this.kind) {
    case 0: {
      // Each branch passes a fixed value to O.d_2.T rather than a captured one: 199729 here and
      // 24577 in the other branch.
      O.p_2 $composer = (O.p_2) o; int $dirty = O.d_2.T(199729);
      CashierScreensKt.DeliverySection(title, (Function1) body, hint, (Function1) leading, tag, (Function1) trailing, $composer, $dirty);
      break;
    }
    default: {
      O.p_2 $composer = (O.p_2) o; int $dirty = O.d_2.T(24577);
      // detailsSheet takes title, hint and tag before the body string, an order that differs from
      // the DeliverySection call above.
      OrderScreens.detailsSheet(title, hint, tag, (String) body, (Function0) leading, (Function3) trailing, $composer, $dirty);
      break;
    }
  }
    return Unit.INSTANCE;
  }
  public TextSectionContent(String title, String hint, String tag, String body, Function0 leading, Function3 trailing, int changed$iv) { super(); this.kind = 1; this.title = title; this.hint = hint; this.tag = tag; this.body = body; this.leading = leading; this.trailing = trailing; }
}
