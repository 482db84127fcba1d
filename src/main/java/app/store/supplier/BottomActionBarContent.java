/*
 * Draws the body of a bottom action bar as a vertically padded column holding, in order, an
 * optional minimum-order shortfall line, an optional notice, and the primary submit button. The
 * captured fields decide what appears: a null minOrderAmount or notice leaves that line out,
 * submitting switches the button label, and onSubmit and enabled go straight to the button. Each
 * optional line sits between its own Q call and a matching p(false), and both calls are made
 * whether or not the line is drawn.
 */
package app.store.supplier;

import app.cashier.ops.SuppliesComposables;
import app.format.ButtonsKt;
import app.format.CashierComposables;
import app.theme.Dimens;
import app.theme.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BottomActionBarContent implements Function3 {
  final public Long minOrderAmount;
  final public String notice;
  final public boolean submitting;
  final public long totalAmount;
  final public Function0 onSubmit;
  final public boolean enabled;
  @Override public Object invoke(Object o, Object o2, Object o3) { t.i0_2 $this$BottomActionBar = (t.i0_2) o; O.p_2 $composer = (O.p_2) o2; int $changed = ((Number) o3).intValue(); Intrinsics.checkNotNullParameter($this$BottomActionBar, "$this$BottomActionBar");
    // If the change flags match and x() is true, K() is called and the whole bar is skipped,
    // including the column below.
    if (($changed & 17) == 16 && $composer.x()) {
      $composer.K();
      return Unit.INSTANCE;
    } 
    float verticalPadding = Dimens.barVerticalPadding;
    a0.o_2 modifier = androidx.compose.foundation.layout.d_2.l(a0.l_2.a, 0.0F, verticalPadding, 1);
    t.N_2 topArrangement = t.k_2.a;
    t.t_2 measurePolicy = t.s_2.a(t.k_2.g(Spacing.itemGap), a0.b_2.p, $composer, 0);
    int keyHash = $composer.P_3;
    O.h0_2 locals = $composer.m();
    a0.o_2 materialized = a0.a.c($composer, modifier);
    // Emit the column layout node
    z0.i_2 factory = z0.j_2.b;
    $composer.U();
    // O_3 selects between passing factory to l and calling d0; the same flag also forces the
    // key-hash write further down.
    if ($composer.O_3) {
      $composer.l(factory);
    } else {
      $composer.d0();
    }
    O.d_2.P(z0.j_2.f, $composer, measurePolicy);
    O.d_2.P(z0.j_2.e, $composer, locals);
    z0.h_2 setKeyHash = z0.j_2.g;
    // The key hash is written only when O_3 is set or G() no longer equals keyHash, so an
    // unchanged hash is not written again.
    if ($composer.O_3 || !Intrinsics.areEqual($composer.G(), Integer.valueOf(keyHash))) {
      k.r.l(keyHash, $composer, keyHash, setKeyHash);
    }
    O.d_2.P(z0.j_2.d, $composer, materialized);
    $composer.Q(-1841772498);
    Long minOrderAmount = this.minOrderAmount;
    // The shortfall text is "До минимального заказа не хватает " (short of the minimum order by)
    // followed by SuppliesComposables.formatAmount of the amount.
    if (minOrderAmount != null) {
      CashierComposables.IconText(0, 14, 0L, $composer, null, A.k0_2.w("До минимального заказа не хватает ", SuppliesComposables.formatAmount(minOrderAmount.longValue())), null);
    }
    $composer.p(false);
    $composer.Q(-1841769445);
    String notice = this.notice;
    if (notice != null) {
      ButtonKt.ButtonText(notice, null, $composer, 0);
    }
    $composer.p(false);
    // While submitting the label is the fixed "Оформляем…" (placing the order); otherwise it is
    // "Оформить заказ · " followed by formatAmount(totalAmount), so a total of 1500 shows the
    // formatted 1500 after the dot.
    ButtonsKt.PrimaryButton((submitting ? "Оформляем…" : A.k0_2.w("Оформить заказ · ", SuppliesComposables.formatAmount(totalAmount))), onSubmit, null, enabled, null, true, 0.0F, $composer, 196608, 84);
    $composer.p(true);
    return Unit.INSTANCE;
  }
  public BottomActionBarContent(Long minOrderAmount, String notice, boolean submitting, long totalAmount, Function0 onSubmit, boolean enabled) { super(); this.minOrderAmount = minOrderAmount; this.notice = notice; this.submitting = submitting; this.totalAmount = totalAmount; this.onSubmit = onSubmit; this.enabled = enabled; }
}
