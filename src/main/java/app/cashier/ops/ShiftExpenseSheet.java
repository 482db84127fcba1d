/*
 * Draws the body of a column-scoped form sheet for a write-off when invoked with the column scope,
 * a composer and the changed bits. In order, it shows: a warning when shiftOpen is false; a
 * "Причина" (reason) labeled field whose content is OrderItemsContent over the reason state; a
 * titled "Что списываем" (what is written off) row wrapping PositionsListContent with the lines,
 * accent color, lineState and stock items; and a multiline "Комментарий" (comment) field bound to
 * the comment state. The lines list and both states come from the caller and are shared with it.
 */
package app.cashier.ops;
import androidx.compose.foundation.layout.ColumnScope;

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


import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.store.supplier.OrderItemsContent;
import app.store.supplier.OrderUiKt;
import app.theme.Dimens;

import java.util.ArrayList;
import java.util.List;

// Write-off form sheet content: shift warning, reason picker, positions list and comment field.
public final class ShiftExpenseSheet implements I2.f {
    public final boolean shiftOpen;
    public final ArrayList lines;
    public final MutableState reason;
    public final long accentColor;
    public final Y.r lineState;
    public final List stockItems;
    public final MutableState comment;

    public ShiftExpenseSheet(boolean shiftOpen, ArrayList lines, MutableState reason, long accentColor, Y.r lineState, List stockItems, MutableState comment) {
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
        ColumnScope FormSheetDialog = (ColumnScope) o;
        O.p_2 composer = O.p_2.of(o1);
        int intValue = ((Number) o2).intValue();
        J2.l_2.e(FormSheetDialog, "$this$FormSheetDialog");
        // Mask 17 keeps bits 1 and 16, so only a value with bit 16 set and bit 1 clear reaches the
        // x() check.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            composer.Q(115445456);
            // The warning says the write-off will fail until a shift is opened on the «Смена» tab.
            if (!this.shiftOpen) {
                CashierComposables.IconText(6, 14, 0L, composer, null, "Смена не открыта — списание не пройдёт. Откройте смену на вкладке «Смена».", null);
            }
            composer.p(false);
            MutableState mutableState = this.reason;
            W.a composableLambda = W.b_2.b(1263647743, new OrderItemsContent(mutableState, 2), composer);
            String nullText = null;
            ComparisonUtils.labeledTextField("Причина", null, null, null, composableLambda, composer, 24582, 14);
            ArrayList arrayList = this.lines;
            List list;
            // An empty list gives a null subtitle; otherwise, for example, 3 lines give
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
            MutableState mutableState2 = this.comment;
            String str = (String) mutableState2.getValue();
            // Spacing from Dimens.spacing is applied first, and the extra modifier is chained
            // after it.
            Modifier modifier = androidx.compose.foundation.layout.d_2.l(a0.l_2.a, 0.0f, Dimens.spacing, 1).then(androidx.compose.foundation.layout.d_2.a);
            composer.Q(115577757);
            Object objRememberedValue = composer.G();
            // When G() returns O.l_2.a, a new ExpenseFieldUpdater (kind 4) over comment is created
            // and stored with a0; otherwise the stored one is reused, so the handler is not
            // rebuilt on every call.
            if (objRememberedValue == O.l_2.a) {
                objRememberedValue = new ExpenseFieldUpdater(mutableState2, 4);
                composer.a0(objRememberedValue);
            }
            I2.c_2 onValueChange = (I2.c_2) objRememberedValue;
            composer.p(false);
            // The field shows the comment's current text, and its placeholder says the comment is
            // optional.
            ComparisonUtils.multilineTextField(str, onValueChange, modifier, "Комментарий", "Что случилось — необязательно", null, null, false, false, 0, 0, false, null, null, null, null, composer, 27696, 0, 131040);
        }
        return v2.z_2.a;
    }
}
