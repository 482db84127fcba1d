/*
 * Composable body drawn inside a ColumnScope. Unless skipped, it draws CashierDialogs.shiftSummary
 * for the captured shift. When the summary State holds a string, it also adds report actions bound
 * to the view model. cashTotal, summary, stats and details are read inside invoke, so each pass
 * uses their current values.
 */
package app.shift;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;

import app.cashier.flows.ViewModelAction;
import app.cashier.ui3.CashierDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

public final class ShiftReportColumns implements Function3 {
   public final ShiftDto shift;
   public final boolean closed;
   public final State cashTotal;
   public final State summary;
   public final ShiftViewModel viewModel;
   public final State stats;
   public final State details;

   public ShiftReportColumns(ShiftDto shift, boolean closed, State cashTotal, State summary, ShiftViewModel viewModel, State stats, State details) {
      this.shift = shift;
      this.closed = closed;
      this.cashTotal = cashTotal;
      this.summary = summary;
      this.viewModel = viewModel;
      this.stats = stats;
      this.details = details;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      O.p_2 composer = O.p_2.of(composerArg);
      int changed = ((Number)changedArg).intValue();
      // If neither the bit worth 2 nor the bit worth 4 is set, one of them is filled in from
      // f(scope): 4 when it returns true and 2 otherwise.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      // 19 keeps the bits worth 16, 2 and 1. The result is 18 only when 16 and 2 are set and 1 is
      // clear, so skipping also needs x() to be true.
      if ((changed & 19) == 18 && composer.x()) {
         composer.K();
      } else {
         ShiftDto shift = this.shift;
         // Throws NullPointerException when shift is null, before anything is drawn.
         Intrinsics.checkNotNull(shift);
         boolean cashTotalValue = (Boolean)this.cashTotal.getValue();
         // changed & 14 forwards only the scope bits (2, 4 and 8), and 64 is always added.
         CashierDialogs.shiftSummary(scope, shift, this.closed, cashTotalValue, composer, changed & 14 | 64);
         String summaryValue = (String)this.summary.getValue();
         // A null summary hides the report actions entirely, while the summary block above is
         // still drawn.
         if (summaryValue != null) {
            boolean open = !this.closed;
            // Idle only when the UI state is not mutating and no form action is in progress. For
            // example, isMutating false with actionInProgress set gives idle false.
            boolean idle = !((ShiftUiState)this.stats.getValue()).isMutating && ((ShiftFormState)this.details.getValue()).actionInProgress == null;
            composer.Q(-317777787);
            ShiftViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object xReportAction = composer.G();
            Object empty = O.l_2.a;
            // The action is rebuilt when h(viewModel) is true or G() returns the O.l_2.a sentinel,
            // so a new view model gets a fresh xReport binding. The cash report block below
            // follows the same rule.
            if (viewModelChanged || xReportAction == empty) {
               xReportAction = new ViewModelAction(0, viewModel, ShiftViewModel.class, "xReport", "xReport()V", 0, 0, 26);
               composer.a0(xReportAction);
            }

            composer.p(false);
            Function0 onXReport = (Function0)xReportAction;
            composer.Q(-317775640);
            boolean viewModelChangedAgain = composer.h(viewModel);
            Object cashReportAction = composer.G();
            if (viewModelChangedAgain || cashReportAction == empty) {
               ViewModelAction cashReport = new ViewModelAction(0, viewModel, ShiftViewModel.class, "cashReport", "cashReport()V", 0, 0, 27);
               composer.a0(cashReport);
               cashReportAction = cashReport;
            }

            composer.p(false);
            CashierDialogs.reportActions(summaryValue, open, idle, onXReport, (Function0)cashReportAction, composer, 0);
         }
      }

      return Unit.INSTANCE;
   }
}
