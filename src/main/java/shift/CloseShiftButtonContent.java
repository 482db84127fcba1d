/*
 * Draws the closing section of an open-shift card: a section title, a cash balance field and a
 * danger-styled large close button, all inside one layout node whose measure policy is built from
 * Spacing.md. ShiftActionContent creates it in its mode 2 constructor and forwards its c calls
 * here. A single isEditable flag drives both the field and the button, and the stop icon is built
 * once and then kept in the static I2.a_2.f_2.
 */
package shift;

import java.util.List;

import L.m0_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import buttons.ButtonSize;
import buttons.ButtonVariant;

import components.ComponentsKt;

import e0.O_2;

import java.math.BigDecimal;

import k0.G_2;
import k0.v_2;

import s2.z_2;

import t.u_2;

import theme.Spacing;

public final class CloseShiftButtonContent implements F2.e_2 {
  public final BigDecimal amount;
  /**
   * Passed to CashBalanceField in the same position where the shift form passes its balance-change
   * callback; ShiftActionContent stores onClosingCashChange here.
   */
  public final F2.c_2 cashierName;
  public final boolean isEditable;
  public final F2.a_2 onClose;

  public CloseShiftButtonContent(final BigDecimal amount, final F2.c_2 cashierName, final boolean isEditable, final F2.a_2 onClose) {
    this.amount = amount;
    this.cashierName = cashierName;
    this.isEditable = isEditable;
    this.onClose = onClose;
  }

  @Override
  public final Object c(Object _composer, Object _changed) {
    Composer composer = (Composer) _composer;
    int changed = ((Number) _changed).intValue();

    // When the low two bits of changed equal 2 and the composer is skipping, the whole body is
    // skipped, so no node is started or ended.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Arrangement.Horizontal topArrangement = t.i_2.a;
      MeasurePolicy state = u_2.a(t.i_2.g(Spacing.md), X.b_2.p, composer, 6);
      int changed2 = composer.getCompoundKeyHash();
      CompositionLocalMap pipeline = composer.getCurrentCompositionLocalMap();
      Modifier modifier1 = X.a_2.c(composer, X.l_2.a);
      w0.i_2 nodeFactory = w0.j_2.b;
      // Must be balanced by the endNode at the end of this branch; the title, field and button
      // emitted in between become children of this node.
      composer.startReusableNode();

      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      L.d_2.O(w0.j_2.f, composer, state);
      L.d_2.O(w0.j_2.e, composer, pipeline);
      w0.h_2 setCompositeKey = w0.j_2.g;
      if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), changed2)) {
        C.e_2.v(changed2, composer, changed2, setCompositeKey);
      }

      L.d_2.O(w0.j_2.d, composer, modifier1);
      ComponentsKt.SectionTitle("Закрытие смены", null, composer, 6, 2);
      // Inverted, so while isEditable is true (ShiftActionContent passes isMutating) both the cash
      // field and the close button are disabled.
      boolean enabled = !this.isEditable;
      CashBalanceFieldKt.CashBalanceField(this.amount, this.cashierName, enabled, composer, 6);
      ImageVector stopIcon = I2.a_2.f_2;
      // Built only while the static field is still null; storing it back means later
      // recompositions reuse the same ImageVector instead of rebuilding the path.
      if (stopIcon == null) {
        k0.e_2 builder = new k0.e_2("Outlined.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = G_2.a;
        O_2 fill = new O_2(e0.u_2.b);
        m0_2 path = new m0_2(3);
        path.i(16.0F, 8.0F);
        path.n(8.0F);
        path.e(8.0F);
        path.m(8.0F);
        path.f(8.0F);
        v_2 corner = new v_2(2.0F, -2.0F);
        List nodes = path.d;
        nodes.add(corner);
        path.e(6.0F);
        path.n(12.0F);
        path.f(12.0F);
        path.m(6.0F);
        path.b();
        k0.e_2.a(builder, nodes, fill);
        stopIcon = builder.b();
        I2.a_2.f_2 = stopIcon;
      }
      ComponentsKt.AppButton("Закрыть смену", this.onClose, null, stopIcon,
              ButtonVariant.Danger, ButtonSize.Large, enabled, true, composer, 12804102, 4);
      composer.endNode();
    }

    return z_2.a;
  }
}
