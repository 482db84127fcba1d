/*
 * Dispatches on kind. Kinds 0 to 7 pass the stored payload to a drawing call, casting it to the
 * type that call needs. The default branch is a fold step over coroutine context elements against
 * a SafeCollector payload; it returns a running Integer instead and can throw when an emission's
 * origin does not match.
 */
package app.cashier;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import R2.w_2;

import app.cashier.stock.SuppliesScreenKt;
import app.orders.ui.OrderScreens;
import app.ui.ComposeUtils;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;
import shift.ShiftScreenKt;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderItemDto;
import ru.bravevio.cashier.core.network.dto.ShiftTotalsDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.navigation.AuthGateViewModel;

import s2.z_2;

public class MultiActionLambda implements F2.e_2 {
    public final int kind;
    public final Object payload;
    public MultiActionLambda(int k,Object p){this.kind=k;this.payload=p;}
    public MultiActionLambda(Object p,int i,int k){this.kind=k;this.payload=p;}

    @Override public Object c(Object composer, Object changed) {
        switch (kind) {
        case 0:
          LoginScreenKt.drawStatusLine((LoginUiState) payload, (Composer) composer, L.d_2.R(1));
          break;
        case 1:
          OrderScreens.orderDetails((OrderDto) payload, (Composer) composer, L.d_2.R(9));
          break;
        case 2:
          ((SettingsViewModel) payload).printCodePageProbe((PrinterProfile) composer,
                  (Boolean) changed);
          break;
        case 3:
          ShiftScreenKt.shiftTotals((ShiftTotalsDto) payload, (Composer) composer, L.d_2.R(9));
          break;
        case 4:
          CashierScreens.showSupplierLogo((StoreSupplierProfileDto) payload, (Composer) composer, L.d_2.R(9));
          break;
        case 5:
          ScreenHelpers.PurchaseOrderItemRow((PurchaseOrderItemDto) payload, (Composer) composer, L.d_2.R(1));
          break;
        case 6:
          SuppliesScreenKt.SupplyItem((SupplyDto) payload, (Composer) composer, L.d_2.R(9));
          break;
        case 7:
          ComposeUtils.showAuthGate((AuthGateViewModel) payload, (Composer) composer, L.d_2.R(1));
          break;
        default:
          // Counts the context elements and checks that an emission comes from the collecting coroutine
          kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) changed;
          kotlin.coroutines.CoroutineContext.Key key = element.getKey();
          // prev is the element the collector's context holds under the same key, or null if it
          // holds none.
          kotlin.coroutines.CoroutineContext.Element prev = ((kotlinx.coroutines.flow.internal.SafeCollector) payload).collectContext.get(key);
          // For the w_2.e key, the elements are compared as Jobs while walking past scope
          // coroutines; for other keys they are compared by identity.
          if (key == w_2.e) {
            kotlinx.coroutines.Job expectedChild = (kotlinx.coroutines.Job) prev;
            kotlinx.coroutines.Job effectiveChild = (kotlinx.coroutines.Job) element;
            // Climbs from the emitting Job through ScopeCoroutine parents until it reaches the
            // expected Job, runs out of parents (null), or meets a Job that is not a
            // ScopeCoroutine.
            while (true) {
              if (effectiveChild == null) {
                effectiveChild = null;
                break;
              }
              if (effectiveChild == expectedChild) {
                break;
              }
              if (!(effectiveChild instanceof kotlinx.coroutines.internal.ScopeCoroutine))
                break;
              kotlinx.coroutines.internal.ScopeCoroutine coroutineChild = (kotlinx.coroutines.internal.ScopeCoroutine) effectiveChild;
              kotlinx.coroutines.ChildHandle rawParent = coroutineChild.getParentHandle$kotlinx_coroutines_core();
              effectiveChild = rawParent != null ? rawParent.getParent() : null;
            }
            // If the climb stopped anywhere but the expected Job, the emission did not come from
            // the collecting coroutine or its scope children.
            if (effectiveChild != expectedChild) {
              throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + effectiveChild + ", expected child of " + expectedChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
            }
            // A null expected Job leaves the count unchanged; otherwise the count grows by one.
            return expectedChild != null ? Integer.valueOf(((Integer) composer).intValue() + 1) : composer;
          }
          // A mismatched element turns the result into Integer.MIN_VALUE; later matches add one
          // each, so two more give Integer.MIN_VALUE + 2, which is still negative.
          return element != prev ? Integer.MIN_VALUE : Integer.valueOf(((Integer) composer).intValue() + 1);
        }
        return z_2.a;
    }
}
