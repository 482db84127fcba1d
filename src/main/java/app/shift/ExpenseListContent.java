/*
 * Renders one of four list bodies for a captured list, chosen by kind. Kind 0 hands the whole list
 * to CashierDialogs.expenseBlock. Kind 1 shows expense rows plus a cash-out caption, and kind 2
 * shows supply rows alone. Any other value shows write-off rows plus a cost-price caption. Each
 * branch tests the Compose changed bitmask the same way and, when the test matches, calls only
 * K().
 */
package app.shift;

import K.F1_2;

import java.util.List;

import app.cashier.ops.RowContents;
import app.cashier.ui3.CashierDialogs;
import app.format.CashierComposables;
import app.store.supplier.OrderUiKt;
import app.theme.AppTextStyles;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExpenseListContent implements Function3 {
   /**
    * Selects the branch in invoke; every value other than 0, 1 and 2, negatives included, falls to
    * the write-off branch.
    */
   public final int kind;
   public final List expenses;

   public ExpenseListContent(int kind, List expenses) {
      this.kind = kind;
      this.expenses = expenses;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         O.p_2 composer = O.p_2.of(composerArg);
         int changed = ((Number)changedArg).intValue();
         // Masking with 17 keeps the bits worth 1 and 16, so the result is 16 only when bit 16 is
         // set and bit 1 is clear. The body is replaced by K() only when x() is also true.
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            CashierDialogs.expenseBlock(this.expenses, composer, 0);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         O.p_2 composer = O.p_2.of(composerArg);
         int changed = ((Number)changedArg).intValue();
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            W.a expenseRow = RowContents.expenseRowContent;
            CashierComposables.itemList(this.expenses, null, 0.0F, expenseRow, composer, 3072, 6);
            // The caption counts the whole list, so an empty list still gets a caption starting
            // with 0. With 3 items it reads "3 " followed by whichever of the three noun forms
            // pluralForm returns for 3.
            int count = this.expenses.size();
            String summary = count + " " + OrderUiKt.pluralForm(count, "расход", "расхода", "расходов") + " наличными из кассы. Исправить или удалить расход может владелец в админке.";
            androidx.compose.ui.text.TextStyle captionStyle = AppTextStyles.caption;
            F1_2.b(summary, null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         O.p_2 composer = O.p_2.of(composerArg);
         int changed = ((Number)changedArg).intValue();
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            W.a itemRow = RowContents.supplyRowContent;
            CashierComposables.itemList(this.expenses, null, 0.0F, itemRow, composer, 3072, 6);
         }

         return Unit.INSTANCE;
      }
      default: {
         O.p_2 composer = O.p_2.of(composerArg);
         int changed = ((Number)changedArg).intValue();
         if ((changed & 17) == 16 && composer.x()) {
            composer.K();
         } else {
            W.a writeOffRow = RowContents.writeOffRowContent;
            CashierComposables.itemList(this.expenses, null, 0.0F, writeOffRow, composer, 3072, 6);
            // Uses the same count-plus-noun pattern as kind 1, with the three write-off forms in
            // place of the expense forms.
            String summary = this.expenses.size() + " " + OrderUiKt.pluralForm(this.expenses.size(), "списание", "списания", "списаний") + " по себестоимости. В админке видно, кто и почему списал.";
            androidx.compose.ui.text.TextStyle captionStyle = AppTextStyles.caption;
            F1_2.b(summary, null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
