package app.cashier.ops;

import O.X_2;

import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.store.supplier.OrderItemsContent;
import app.store.supplier.OrderUiKt;
import app.theme.Dimens;

import java.util.ArrayList;
import java.util.List;

// Write-off form sheet content: shift warning, reason picker, positions list and comment field.
public final class ShiftExpenseSheet implements I2.f {
    /**
     * When false, a warning line is shown above the form; the rest of the form is still built.
     */
    public final boolean shiftOpen;
    public final ArrayList lines;
    public final X_2 reason;
    public final long accentColor;
    public final Y.r lineState;
    public final List stockItems;
    public final X_2 comment;

    public ShiftExpenseSheet(boolean shiftOpen, ArrayList lines, X_2 reason, long accentColor, Y.r lineState, List stockItems, X_2 comment) {
        this.shiftOpen = shiftOpen;
        this.lines = lines;
        this.reason = reason;
        this.accentColor = accentColor;
        this.lineState = lineState;
        this.stockItems = stockItems;
        this.comment = comment;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        t.u_2 FormSheetDialog = (t.u_2) o;
        O.p_2 composer = (O.p_2) o1;
        int intValue = ((Number) o2).intValue();
        J2.l_2.e(FormSheetDialog, "$this$FormSheetDialog");
        // When (intValue & 17) == 16 and composer.x() holds, the whole body is skipped through K()
        // and nothing below is emitted.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            // Q(...) here and p(false) below enclose the optional warning; both run whatever
            // shiftOpen is, so keep them paired.
            composer.Q(115445456);
            if (!this.shiftOpen) {
                CashierComposables.IconText(6, 14, 0L, composer, null, "Смена не открыта — списание не пройдёт. Откройте смену на вкладке «Смена».", null);
            }
            composer.p(false);
            X_2 mutableState = this.reason;
            W.a composableLambda = W.b_2.b(1263647743, new OrderItemsContent(mutableState, 2), composer);
            String nullText = null;
            ComparisonUtils.labeledTextField("Причина", null, null, null, composableLambda, composer, 24582, 14);
            ArrayList arrayList = this.lines;
            List list;
            // An empty line list gives a null subtitle, so no count is shown; three lines give
            // formatPositions(3).
            if (!arrayList.isEmpty()) {
                list = arrayList;
            } else {
                list = null;
            }
            String subtitle = list != null ? OrderUiKt.formatPositions(list.size()) : nullText;
            Y.r lineState = this.lineState;
            List stockItems = this.stockItems;
            long accentColor = this.accentColor;
            CashierComposables.TitledRow("Что списываем", null, subtitle, 0L, null, W.b_2.b(-2143729851, new PositionsListContent(arrayList, accentColor, lineState, stockItems), composer), composer, 196614, 26);
            X_2 mutableState2 = this.comment;
            // Read on every call, so the field always shows the current value of the comment
            // state.
            String str = (String) mutableState2.getValue();
            a0.o_2 modifier = androidx.compose.foundation.layout.d_2.l(a0.l_2.a, 0.0f, Dimens.spacing, 1).e(androidx.compose.foundation.layout.d_2.a);
            composer.Q(115577757);
            // The change handler is created only when G() yields O.l_2.a and is then stored with
            // a0; otherwise the stored handler is reused.
            Object objRememberedValue = composer.G();
            if (objRememberedValue == O.l_2.a) {
                objRememberedValue = new ExpenseFieldUpdater(mutableState2, 4);
                composer.a0(objRememberedValue);
            }
            I2.c_2 onValueChange = (I2.c_2) objRememberedValue;
            composer.p(false);
            ComparisonUtils.multilineTextField(str, onValueChange, modifier, "Комментарий", "Что случилось — необязательно", null, null, false, false, 0, 0, false, null, null, null, null, composer, 27696, 0, 131040);
        }
        return v2.z_2.a;
    }
}
