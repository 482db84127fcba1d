package app.shift;

import K.F1_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.cashier.ui3.CashierDialogs;
import app.format.CashierComposables;
import app.format.CollectionUtils;
import app.format.ComparisonUtils;
import app.format.ComposeHostView;
import app.format.ThousandsSeparatorFormatter;
import app.forms.TextStateSetter;
import app.theme.AppSpacing;
import app.theme.AppTextStyles;
import app.theme.AppTheme;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto;

/**
 * The two constructors share the Object fields with different types. Kind 0 stores strings, a
 * BigDecimal and Function1 callbacks. Kind 1 stores O.X_2 holders, a category and a list. invoke
 * casts by kind, so moving a value to another field breaks only at that cast, with a
 * ClassCastException.
 */
public final class ShiftScreenContent implements Function3 {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Object title;
   public final boolean isShiftOpen;
   public final Object amount;
   public final Object items;
   public final boolean enabled;

   public ShiftScreenContent(String primary, Function1 secondary, String title, boolean isShiftOpen, BigDecimal amount, Function1 items, boolean enabled) {
      // Shift-opening form: cashier field, cash amount, status line.
      this.kind = 0;
      this.primary = primary;
      this.secondary = secondary;
      this.title = title;
      this.isShiftOpen = isShiftOpen;
      this.amount = amount;
      this.items = items;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      androidx.compose.ui.Modifier modifier = a0.l_2.a;
      Object amount = this.amount;
      boolean enabled = this.enabled;
      Object items = this.items;
      Object secondary = this.secondary;
      Object primary = this.primary;
      Object title = this.title;
      switch(kind) {
      case 0: {
         O.p_2 composer = O.p_2.of(composerArg);
         int changed = ((Number)changedArg).intValue();
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangements = t.k_2.a;
            t.h_2 outerArrangement = t.k_2.g(AppSpacing.sectionGap);
            // Casts follow the kind-0 constructor: primary is the cashier, title its error text,
            // amount the cash and items the cash callback.
            String cashier = (String)primary;
            Function1 onCashierChange = (Function1)secondary;
            String cashierError = (String)title;
            BigDecimal cash = (BigDecimal)amount;
            Function1 onCashChange = (Function1)items;
            androidx.compose.ui.Alignment.Horizontal start = a0.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = t.s_2.a(outerArrangement, start, composer, 0);
            int outerHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap outerLocals = composer.m();
            androidx.compose.ui.Modifier outerModifier = a0.a.c(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
               composer.l(nodeFactory);
            } else {
               composer.d0();
            }

            z0.h_2 setPolicy = z0.j_2.f;
            O.d_2.P(setPolicy, composer, outerPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, outerLocals);
            z0.h_2 setHash = z0.j_2.g;
            // setHash runs only when O_3 is set or G() no longer equals the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.G(), outerHash)) {
               k.r.l(outerHash, composer, outerHash, setHash);
            }

            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, outerModifier);
            // A second column opens inside the first with the tighter field gap. Its two closing
            // p(true) calls come at the end of this branch.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = t.s_2.a(t.k_2.g(AppSpacing.fieldGap), start, composer, 0);
            int innerHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.m();
            androidx.compose.ui.Modifier innerModifier = a0.a.c(composer, modifier);
            composer.U();
            if (composer.getInserting()) {
               composer.l(nodeFactory);
            } else {
               composer.d0();
            }

            O.d_2.P(setPolicy, composer, innerPolicy);
            O.d_2.P(setLocals, composer, innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.G(), innerHash)) {
               k.r.l(innerHash, composer, innerHash, setHash);
            }

            O.d_2.P(setModifier, composer, innerModifier);
            androidx.compose.ui.text.TextStyle bodyStyle = AppTextStyles.body;
            F1_2.b("Смена закрыта. Укажите кассира и остаток в кассе, чтобы начать обслуживание.", null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
            CashierComposables.statusLine(enabled, null, composer, 0);
            composer.p(true);
            androidx.compose.foundation.text.KeyboardOptions cashierKeyboard = A.v0_2.create(2, 0, 6, 118);
            // Text fields follow isShiftOpen, while the status line follows enabled. The two flags
            // are independent.
            boolean fieldsEnabled = this.isShiftOpen;
            ComparisonUtils.textField(cashier, onCashierChange, null, "Кассир", "Кто на смене", null, cashierError, false, false, 0, 0, fieldsEnabled, cashierKeyboard, null, null, null, composer, 27648, 384, 124836);
            CashierDialogs.amountField("Наличные в кассе", cash, onCashChange, "Остаток — сумма, которая лежит в ящике до первой продажи.", fieldsEnabled, composer, 3078);
            // Second p(true): one for each U() block opened above, inner first.
            composer.p(true);
         }

         return unit;
      }
      default:
         // Kind 1 (the expense form): ShiftScreenContentOtherKinds (kept out).
         throw new IllegalStateException("ShiftScreenContent kind " + kind);
      }
   }
}
