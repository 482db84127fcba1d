package app.cashier;

import R2.d0_2;
import R2.k0_2;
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

/**
 * One implementation shared by several call sites. kind picks the branch, and payload is cast to
 * the type that branch expects, so a kind paired with the wrong payload throws ClassCastException.
 */
public final class MultiActionLambda implements F2.e_2 {
    public final int kind;
    public final Object payload;
    public MultiActionLambda(int k,Object p){this.kind=k;this.payload=p;}
    /**
     * The middle int is ignored; only payload and kind are stored.
     */
    public MultiActionLambda(Object p,int i,int k){this.kind=k;this.payload=p;}

    @Override public Object c(Object composer, Object changed) {
        switch (kind) {
        case 0:
          LoginScreenKt.drawStatusLine((LoginUiState) payload, (L.p_2) composer, L.d_2.R(1));
          break;
        case 1:
          OrderScreens.orderDetails((OrderDto) payload, (L.p_2) composer, L.d_2.R(9));
          break;
        // This branch reads its two arguments as a PrinterProfile and a Boolean, not as a composer
        // and flags.
        case 2:
          ((SettingsViewModel) payload).printCodePageProbe((PrinterProfile) composer,
                  (Boolean) changed);
          break;
        case 3:
          ShiftScreenKt.shiftTotals((ShiftTotalsDto) payload, (L.p_2) composer, L.d_2.R(9));
          break;
        case 4:
          CashierScreens.showSupplierLogo((StoreSupplierProfileDto) payload, (L.p_2) composer, L.d_2.R(9));
          break;
        case 5:
          ScreenHelpers.PurchaseOrderItemRow((PurchaseOrderItemDto) payload, (L.p_2) composer, L.d_2.R(1));
          break;
        case 6:
          SuppliesScreenKt.SupplyItem((SupplyDto) payload, (L.p_2) composer, L.d_2.R(9));
          break;
        case 7:
          ComposeUtils.showAuthGate((AuthGateViewModel) payload, (L.p_2) composer, L.d_2.R(1));
          break;
        default:
          // Counts the context elements and checks that an emission comes from the collecting coroutine
          w2.g_2 element = (w2.g_2) changed;
          w2.h_2 key = element.getKey();
          w2.g_2 prev = ((V2.u_2) payload).h.O(key);
          // For the w_2.e key, walk up from the incoming element through W2.q_2 parents until the
          // collector's own element is reached. The walk stops at null or at the first element
          // that is not a W2.q_2.
          if (key == w_2.e) {
            d0_2 expectedChild = (d0_2) prev;
            d0_2 effectiveChild = (d0_2) element;
            while (true) {
              if (effectiveChild == null) {
                effectiveChild = null;
                break;
              }
              if (effectiveChild == expectedChild) {
                break;
              }
              if (!(effectiveChild instanceof W2.q_2))
                break;
              W2.q_2 coroutineChild = (W2.q_2) effectiveChild;
              R2.o_2 rawParent = (R2.o_2) k0_2.e.get(coroutineChild);
              effectiveChild = rawParent != null ? rawParent.getParent() : null;
            }
            // A walk ending at null passes only when the collector's element is also null. Any
            // other mismatch throws before the count changes.
            if (effectiveChild != expectedChild) {
              throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + effectiveChild + ", expected child of " + expectedChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
            }
            // The count grows only when the collector holds an element for this key; otherwise
            // composer is returned unchanged.
            return expectedChild != null ? Integer.valueOf(((Integer) composer).intValue() + 1) : composer;
          }
          // For other keys, a differing element resets the result to Integer.MIN_VALUE. Later
          // matches add 1, so two more give MIN_VALUE + 2, which is still negative and never
          // equals a count built from zero.
          return element != prev ? Integer.MIN_VALUE : Integer.valueOf(((Integer) composer).intValue() + 1);
        }
        // Every drawing branch returns z_2.a; only the default branch returns a count.
        return z_2.a;
    }
}
