/*
 * Draws one part of an order card from orderState, chosen by kind. Kind 0 passes the order's
 * status string to OrderUiKt.StatusBadge. Every other kind, 1 included, takes the default branch.
 * That branch hands a PrinterSettingsBlock built with orderState and 5 to t.H.a, with
 * Spacing.Medium and Spacing.Small as its two spacing arguments.
 */
package app.store.supplier;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;



import app.cashier.ui2.PrinterSettingsBlock;
import app.theme.Spacing;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;



public final class OrderItemsContent implements I2.e_2 {
    // 0: status badge, 1: payment option list, otherwise a flow of order blocks
    public final int kind;
    public final MutableState orderState;

    public OrderItemsContent(MutableState orderState, int kind) { this.kind = kind; this.orderState = orderState; }

    @Override
    public final Object g(Object $composer, Object $changed) {
        switch (kind) {
            case 0: {
                O.p_2 composer = O.p_2.of($composer);
                // Drawing is skipped only when the low two bits of $changed equal 2 and
                // composer.x() holds; 2 may skip, while 0, 1 or 3 always draw, and the default
                // branch repeats this check.
                if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The state must hold a PurchaseOrderDto; its status field is passed on as is,
                    // null included.
                    Object orderId = orderState.getValue();
                    String status = ((PurchaseOrderDto) orderId).status;
                    OrderUiKt.StatusBadge(status, null, composer, 0);
                }
                return v2.z_2.a;
            }
            default: {
                O.p_2 composer = O.p_2.of($composer);
                if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Arrangement.Horizontal arrangements = t.k_2.a;
                    t.H.a(null, t.k_2.g(Spacing.Medium), t.k_2.g(Spacing.Small), 0, 0, null,
                            W.b_2.b(-499571846, new PrinterSettingsBlock(orderState, 5), composer), composer, 1572864, 57);
                }
                return v2.z_2.a;
            }
        }
    }
}
