/*
 * Draws the confirm button of a write-off form dialog and builds the action that the button runs.
 * The button text follows titleState. The click handler is a SaveAction that receives the
 * positions, the coroutine scope, the confirm and dismiss callbacks and five MutableState holders.
 * That SaveAction is remembered across recompositions and rebuilt only when positions,
 * stockItemsLookup, onConfirm or onDismiss change. f unboxes its arguments and forwards them to m.
 */
package app.cashier.ops;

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


import app.format.HttpSupport;

import java.util.ArrayList;


public final class WriteOffDialogContent implements I2.f {
    public final ArrayList positions;
    public final CoroutineScope stockItemsLookup;
    public final I2.f onConfirm;
    public final I2.a onDismiss;
    public final boolean isConfirmEnabled;
    public final MutableState titleState;
    public final MutableState quantityState;
    public final MutableState commentState;
    public final MutableState dateState;
    public final MutableState priceState;

    public WriteOffDialogContent(ArrayList positions, CoroutineScope stockItemsLookup, I2.f onConfirm, I2.a onDismiss, boolean isConfirmEnabled, MutableState titleState, MutableState quantityState, MutableState commentState, MutableState dateState, MutableState priceState) {
        this.positions = positions;
        this.stockItemsLookup = stockItemsLookup;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.isConfirmEnabled = isConfirmEnabled;
        this.titleState = titleState;
        this.quantityState = quantityState;
        this.commentState = commentState;
        this.dateState = dateState;
        this.priceState = priceState;
    }

    public void m(RowScope FormSheetDialog, O.p_2 composer, int i) {
        String buttonText;
        J2.l_2.e(FormSheetDialog, "$this$FormSheetDialog");
        // Drawing is skipped only when (i & 17) equals 16 and composer.x() returns true; in that
        // case composer.K() runs instead.
        if ((i & 17) != 16 || !composer.x()) {
            // titleState must hold a Boolean because its value is cast. True shows "Списываем…"
            // and false shows "Списать".
            if (((Boolean) this.titleState.getValue()).booleanValue()) {
                buttonText = "Списываем…";
            } else {
                buttonText = "Списать";
            }

            composer.Q(115416488);
            // The four checks are joined with | rather than ||, so every check runs each time. The
            // state holders are not part of the key, so a remembered SaveAction keeps the holders
            // it was built with.
            boolean changed = composer.h(this.positions) |
                         composer.h(this.stockItemsLookup) |
                         composer.h(this.onConfirm) |
                         composer.f(this.onDismiss);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == O.l_2.a) {
                ArrayList list = this.positions;
                CoroutineScope scope = this.stockItemsLookup;
                MutableState quantity = this.quantityState;
                MutableState comment = this.commentState;
                I2.f confirm = this.onConfirm;
                MutableState title = this.titleState;
                MutableState date = this.dateState;
                MutableState price = this.priceState;
                // The argument order differs from the field order: quantity and comment come
                // before confirm, while title, date and price come after it.
                SaveAction lambda = new SaveAction(list, scope, quantity, comment, confirm, title, date, price, this.onDismiss);
                composer.a0(lambda);
                rememberedValue = lambda;
            }
            composer.p(false);
            // isConfirmEnabled is passed together with the chosen text and the remembered
            // SaveAction.
            HttpSupport.renderFilledButton(buttonText, (I2.a) rememberedValue, null, this.isConfirmEnabled, null, false, 0.0f, composer, 0, 116);
        } else {
            composer.K();
        }
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        // Unboxes changed from its Number form before calling m.
        m((RowScope) scope, O.p_2.of(composer), ((Number) changed).intValue());
        return v2.z_2.a;
    }
}
