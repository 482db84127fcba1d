/*
 * Draws one of two shift-screen form bodies, selected by kind. Kind 0 shows a closed-shift message
 * and a status line in an inner layout node, then a cashier text field and a cash amount field
 * whose values and callbacks come from the constructor. Kind 1 builds an expense form: a warning
 * when the shift is not open, name and sum text fields backed by MutableState holders, and a
 * category dropdown filled from an ExpenseCategoryDto list. The setter lambdas in kind 1 are
 * created only when G() returns the O.l_2.a sentinel and are then passed to a0().
 */
package app.shift;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;

import K.F1_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.cashier.ops.ExpenseFieldUpdater;
import app.cashier.ops.FieldContents;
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
 * BigDecimal and Function1 callbacks. Kind 1 stores MutableState holders, a category and a list. invoke
 * casts by kind, so moving a value to another field breaks only at that cast, with a
 * ClassCastException.
 */
public final class ShiftScreenContent implements Function3 {
   /**
    * The first constructor sets 0 and the second sets 1; invoke treats every value other than 0 as
    * the expense form.
    */
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Object title;
   /**
    * In kind 0 this flag is passed to the cashier and cash fields; in kind 1 it decides whether
    * the warning notice is shown.
    */
   public final boolean isShiftOpen;
   public final Object amount;
   public final Object items;
   /**
    * In kind 0 this goes to statusLine; in kind 1 it only gates the caption shown when there are
    * no categories.
    */
   public final boolean enabled;

   public ShiftScreenContent(String primary, Function1 secondary, String title, boolean isShiftOpen, BigDecimal amount, Function1 items, boolean enabled) {
      this.kind = 0;
      this.primary = primary;
      this.secondary = secondary;
      this.title = title;
      this.isShiftOpen = isShiftOpen;
      this.amount = amount;
      this.items = items;
      this.enabled = enabled;
   }

   public ShiftScreenContent(boolean isShiftOpen, MutableState primary, MutableState title, ExpenseCategoryDto secondary, List items, boolean enabled, MutableState amount) {
      this.kind = 1;
      this.isShiftOpen = isShiftOpen;
      this.primary = primary;
      this.title = title;
      this.secondary = secondary;
      this.items = items;
      this.enabled = enabled;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = a0.l_2.a;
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
         // Uses the same 17/16 mask test as the other content lambdas: when it matches and x() is
         // true, only K() runs.
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangements = t.k_2.a;
            t.h_2 outerArrangement = t.k_2.g(AppSpacing.sectionGap);
            // The casts follow the kind-0 constructor: primary is the cashier name, secondary its
            // change callback, title the cashier error text, amount the cash value and items the
            // cash callback.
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
            // U() opens the outer node, then l(nodeFactory) runs while inserting and d0() runs
            // otherwise. The matching p(true) is the second one, at the end of this branch.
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
            // The compound key hash is written only while inserting or when G() returns something
            // other than outerHash, so an unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.G(), outerHash)) {
               k.r.l(outerHash, composer, outerHash, setHash);
            }

            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, outerModifier);
            // The inner node is spaced by fieldGap rather than sectionGap. It holds the message
            // text and statusLine and is closed by the first p(true).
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
            // Closes the inner node, so the two fields below sit beside it inside the outer node.
            composer.p(true);
            androidx.compose.foundation.text.KeyboardOptions cashierKeyboard = A.v0_2.create(2, 0, 6, 118);
            // Both fields receive isShiftOpen, not enabled; statusLine above got enabled.
            boolean fieldsEnabled = this.isShiftOpen;
            ComparisonUtils.textField(cashier, onCashierChange, null, "Кассир", "Кто на смене", null, cashierError, false, false, 0, 0, fieldsEnabled, cashierKeyboard, null, null, null, composer, 27648, 384, 124836);
            CashierDialogs.amountField("Наличные в кассе", cash, onCashChange, "Остаток — сумма, которая лежит в ящике до первой продажи.", fieldsEnabled, composer, 3078);
            composer.p(true);
         }

         return unit;
      }
      default: {
         O.p_2 composer = O.p_2.of(composerArg);
         int changed = ((Number)changedArg).intValue();
         // Here title holds the sum text and primary the name text. These casts run before the
         // skip test, so a wrongly typed field fails even on a skipped pass.
         MutableState amountText = (MutableState)title;
         MutableState nameText = (MutableState)primary;
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            // Each Q(key) in this branch is closed by p(false) before the next one, around the
            // notice and around each cached setter.
            composer.Q(2081273994);
            // The warning appears only when the shift is not open; the fields below are drawn
            // either way.
            if (!this.isShiftOpen) {
               CashierComposables.notice(6, 14, 0L, composer, null, "Смена не открыта — расход не пройдёт. Откройте смену на вкладке «Смена».", null);
            }

            composer.p(false);
            String name = (String)nameText.getValue();
            composer.Q(2081280552);
            Object onNameChange = composer.G();
            Object empty = O.l_2.a;
            // No h() check guards this cache, so the setter stays bound to the nameText seen when
            // it was first created, even if a different MutableState is passed later.
            if (onNameChange == empty) {
               onNameChange = new TextStateSetter(nameText, 28);
               composer.a0(onNameChange);
            }

            Function1 nameSetter = (Function1)onNameChange;
            composer.p(false);
            ComparisonUtils.textField(name, nameSetter, null, "Название", "Например: такси, хозтовары", null, null, false, false, 0, 0, false, A.v0_2.create(3, 0, 6, 118), null, null, null, composer, 27696, 384, 126948);
            String sumText = (String)amountText.getValue();
            composer.Q(2081297844);
            Object onSumChange = composer.G();
            // The sum setter is cached only on the sentinel in the same way, so it stays bound to
            // the first amountText.
            if (onSumChange == empty) {
               onSumChange = new TextStateSetter(amountText, 29);
               composer.a0(onSumChange);
            }

            Function1 sumSetter = (Function1)onSumChange;
            composer.p(false);
            androidx.compose.foundation.text.KeyboardOptions sumKeyboard = A.v0_2.create(0, 9, 7, 115);
            W.a trailing = FieldContents.trailing;
            // Only the sum field gets ThousandsSeparatorFormatter and FieldContents.trailing.
            ComparisonUtils.textField(sumText, sumSetter, null, "Сумма", "0", "Сумма уйдёт из наличных кассы текущей смены.", null, false, false, 0, 0, false, sumKeyboard, null, ThousandsSeparatorFormatter.INSTANCE, trailing, composer, 224304, 1597824, 44996);
            t.h_2 categoryArrangement = t.k_2.g(6);
            // The remaining kind-1 fields: secondary is the selected category or null, items is
            // the category list, and amount is the MutableState handed to ExpenseFieldUpdater.
            ExpenseCategoryDto category = (ExpenseCategoryDto)secondary;
            List categories = (List)items;
            MutableState categoryState = (MutableState)amount;
            MeasurePolicy policy = t.s_2.a(categoryArrangement, a0.b_2.p, composer, 6);
            int compoundHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.m();
            Modifier materialized = a0.a.c(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            // Opens the node that holds the dropdown and its caption; the final p(true) closes it.
            composer.U();
            if (composer.getInserting()) {
               composer.l(nodeFactory);
            } else {
               composer.d0();
            }

            O.d_2.P(z0.j_2.f, composer, policy);
            O.d_2.P(z0.j_2.e, composer, locals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.G(), compoundHash)) {
               k.r.l(compoundHash, composer, compoundHash, setHash);
            }

            O.d_2.P(z0.j_2.d, composer, materialized);
            String categoryName;
            // Name and id fall back separately, so a category with an id but a null name shows
            // "Без статьи" yet keeps its own id as the selection.
            if (category == null || (categoryName = category.name) == null) {
               categoryName = "Без статьи";
            }

            String categoryId;
            if (category == null || (categoryId = category.id) == null) {
               categoryId = "__none__";
            }

            // The options start with a "__none__" entry, which matches the fallback id above. For
            // example, categories [{id "a", name "Taxi"}] with no selection give the shown name
            // "Без статьи" and the selected id "__none__". The options are then built from
            // ("__none__","Без статьи") and ("a","Taxi").
            List noneOption = CollectionUtils.listOf(new Pair("__none__", "Без статьи"));
            ArrayList categoryOptions = new ArrayList<>(w2.n_2.q0(categories, 10));
            // Each element is cast to ExpenseCategoryDto, so any other element type throws
            // ClassCastException. Id and name are copied as they are, nulls included.
            for (ExpenseCategoryDto option : (List<ExpenseCategoryDto>)categories) {
               String optionId = option.id;
               String optionName = option.name;
               categoryOptions.add(new Pair(optionId, optionName));
            }

            ArrayList allOptions = w2.l_2.L0(noneOption, categoryOptions);
            composer.Q(117955136);
            Object onCategoryChange = composer.G();
            // Like the text setters, this is cached only on the sentinel, so it stays tied to the
            // first categoryState.
            if (onCategoryChange == empty) {
               onCategoryChange = new ExpenseFieldUpdater(categoryState, 0);
               composer.a0(onCategoryChange);
            }

            Function1 categorySetter = (Function1)onCategoryChange;
            composer.p(false);
            ComposeHostView.dropdown(categoryName, allOptions, categorySetter, null, "Статья", null, categoryId, false, null, composer, 24960, 936);
            composer.Q(117959958);
            // The hint shows only when the list is empty and enabled is true; the none option is
            // still offered either way.
            if (categories.isEmpty() && enabled) {
               TextStyle captionStyle = AppTextStyles.caption;
               F1_2.b("Статьи расходов заводит владелец в админке", null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
            }

            composer.p(false);
            // Closes the category node opened above.
            composer.p(true);
         }

         return unit;
      }
      }
   }
}
