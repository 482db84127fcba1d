/*
 * Captures the arguments of one cart summary footer call so it can run later as a two-argument
 * composable lambda; invoking it passes every captured field, in declaration order, to
 * CashierScreensKt.CartSummaryFooter and returns Unit.
 */
package app.store.supplier;

import app.cashier.ui4.CashierScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AmountRowContent implements Function2 {
  final public long amount;
  final public Long limit;
  final public String label;
  final public boolean enabled;
  final public boolean loading;
  final public Function0 onClick;
  /**
   * Only the first argument is used, as the composer; the flags passed on are computed from
   * O.d_2.T(1), not taken from the caller.
   */
  @Override public Object invoke(Object o, Object o2) { O.p_2 $composer = (O.p_2) o; int $dirty = O.d_2.T(1);
    CashierScreensKt.CartSummaryFooter(amount, limit, label, enabled, loading, onClick, $composer, $dirty);
    return Unit.INSTANCE;
  }
  public AmountRowContent(long amount, Long limit, String label, boolean enabled, boolean loading, Function0 onClick, int switching) { super(); this.amount = amount; this.limit = limit; this.label = label; this.enabled = enabled; this.loading = loading; this.onClick = onClick; }
}
