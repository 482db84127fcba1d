/*
 * Names the parent dialog content in package L3 without adding state or behaviour; construction
 * only forwards the captured values.
 */
package L3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import ru.bravevio.cashier.features.store.StoreViewModel;

/** The purchase order dialog's content (L numbering: ScreenHelpers.PurchaseOrderDetailsDialog): app.store.screen.OrderDetailsContent. */
public final class OrderDetailsContent extends app.store.screen.OrderDetailsContent {
    public OrderDetailsContent(boolean received, boolean canAct, boolean isNew, CoroutineScope scope, StoreViewModel viewModel,
            F2.a_2 onDismiss, MutableState order, MutableState paymentType, State shiftOpen, MutableState error, MutableState marking) {
        // Order must match the parent's: the four MutableState arguments share one type, so a swap
        // still compiles.
        super(received, canAct, isNew, scope, viewModel, onDismiss, order, paymentType, shiftOpen, error, marking);
    }
}
