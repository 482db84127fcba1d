package app.shift;

// Kind 1 of ShiftScreenContent (the shift's expense form: «Название», «Сумма», «Статья»), kept out of the build
// until what it builds is in it: app.cashier.ops.ExpenseFieldUpdater (kept out) and FieldContents (no file yet),
// the supplies screen's parts (chain E). Moved here verbatim so that kind 0, the opening form, compiles.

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

final class ShiftScreenContentOtherKinds implements Function3 {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Object title;
   public final boolean isShiftOpen;
   public final Object amount;
   public final Object items;
   public final boolean enabled;

   public ShiftScreenContentOtherKinds(boolean isShiftOpen, androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState title, ExpenseCategoryDto secondary, List items, boolean enabled, androidx.compose.runtime.MutableState amount) {
      // Expense form: name, sum and category.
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
      a0.l_2 modifier = a0.l_2.a;
      Object amount = this.amount;
      boolean enabled = this.enabled;
      Object items = this.items;
      Object secondary = this.secondary;
      Object primary = this.primary;
      Object title = this.title;
      switch(kind) {
      default: {
         O.p_2 composer = O.p_2.of(composerArg);
         int changed = ((Number)changedArg).intValue();
         androidx.compose.runtime.MutableState amountText = (androidx.compose.runtime.MutableState)title;
         androidx.compose.runtime.MutableState nameText = (androidx.compose.runtime.MutableState)primary;
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            // Every Q(...) in this branch is closed by the p(false) after its conditional. The
            // closing call runs whether or not the body did, so add nothing between them that can
            // return early.
            composer.Q(2081273994);
            // The warning is only a hint. The fields below stay shown while the shift is closed.
            if (!this.isShiftOpen) {
               CashierComposables.notice(6, 14, 0L, composer, null, "Смена не открыта — расход не пройдёт. Откройте смену на вкладке «Смена».", null);
            }

            composer.p(false);
            String name = (String)nameText.getValue();
            composer.Q(2081280552);
            Object onNameChange = composer.G();
            Object empty = O.l_2.a;
            // A setter is built and handed to a0 only when G() returns the O.l_2.a sentinel.
            // Otherwise the earlier object is used as is.
            if (onNameChange == empty) {
               onNameChange = new TextStateSetter(nameText, 28);
               composer.a0(onNameChange);
            }

            Function1 nameSetter = (Function1)onNameChange;
            composer.p(false);
            ComparisonUtils.textField(name, nameSetter, null, "Название", "Например: такси, хозтовары", null, null, false, false, 0, 0, false, new A.v0_2(3, 0, 6, 118), null, null, null, composer, 27696, 384, 126948);
            String sumText = (String)amountText.getValue();
            composer.Q(2081297844);
            Object onSumChange = composer.G();
            if (onSumChange == empty) {
               onSumChange = new TextStateSetter(amountText, 29);
               composer.a0(onSumChange);
            }

            Function1 sumSetter = (Function1)onSumChange;
            composer.p(false);
            A.v0_2 sumKeyboard = new A.v0_2(0, 9, 7, 115);
            W.a trailing = FieldContents.trailing;
            // Only the sum field gets the thousands formatter and the trailing content. The name
            // field takes raw text.
            ComparisonUtils.textField(sumText, sumSetter, null, "Сумма", "0", "Сумма уйдёт из наличных кассы текущей смены.", null, false, false, 0, 0, false, sumKeyboard, null, ThousandsSeparatorFormatter.INSTANCE, trailing, composer, 224304, 1597824, 44996);
            t.h_2 categoryArrangement = t.k_2.g(6);
            // Kind-1 casts: secondary is the current category, items the category list, amount the
            // category state.
            ExpenseCategoryDto category = (ExpenseCategoryDto)secondary;
            List categories = (List)items;
            androidx.compose.runtime.MutableState categoryState = (androidx.compose.runtime.MutableState)amount;
            androidx.compose.ui.layout.MeasurePolicy policy = t.s_2.a(categoryArrangement, a0.b_2.p, composer, 6);
            int compoundHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            androidx.compose.ui.Modifier materialized = a0.a.c(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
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
            // A null category or a null name both show "Без статьи".
            if (category == null || (categoryName = category.name) == null) {
               categoryName = "Без статьи";
            }

            String categoryId;
            // "__none__" must equal the id of the first option below. A null category or id then
            // selects that option.
            if (category == null || (categoryId = category.id) == null) {
               categoryId = "__none__";
            }

            // The "none" entry goes first, ahead of the categories in list order.
            List noneOption = CollectionUtils.listOf(new Pair("__none__", "Без статьи"));
            ArrayList categoryOptions = new ArrayList<>(w2.n_2.q0(categories, 10));
            for (ExpenseCategoryDto option : (List<ExpenseCategoryDto>)categories) {
               String optionId = option.id;
               String optionName = option.name;
               categoryOptions.add(new Pair(optionId, optionName));
            }

            ArrayList allOptions = w2.l_2.L0(noneOption, categoryOptions);
            composer.Q(117955136);
            Object onCategoryChange = composer.G();
            if (onCategoryChange == empty) {
               onCategoryChange = new ExpenseFieldUpdater(categoryState, 0);
               composer.a0(onCategoryChange);
            }

            Function1 categorySetter = (Function1)onCategoryChange;
            composer.p(false);
            ComposeHostView.dropdown(categoryName, allOptions, categorySetter, null, "Статья", null, categoryId, false, null, composer, 24960, 936);
            composer.Q(117959958);
            // With no categories, the dropdown still offers "__none__". The caption shows only
            // when enabled is also true.
            if (categories.isEmpty() && enabled) {
               androidx.compose.ui.text.TextStyle captionStyle = AppTextStyles.caption;
               F1_2.b("Статьи расходов заводит владелец в админке", null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
            }

            composer.p(false);
            composer.p(true);
         }

         return unit;
      }
      }
   }
}
