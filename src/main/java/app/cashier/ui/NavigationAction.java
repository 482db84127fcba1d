/*
 * Packs two arguments and a kind number, then on g calls whichever of sixteen screen or row
 * functions the kind selects, casting first and second to that branch's types. Kinds 0 to 14 each
 * have a case, and any other value falls through to ConnectionLostContent. The general constructor
 * takes kind from its second parameter, so the caller must pick a kind and an argument order that
 * match the branch. A mismatch surfaces as ClassCastException only when g runs.
 */
package app.cashier.ui;

import app.cart.OrderScreens;
import app.cashier.ops.SuppliesComposables;
import app.cashier.ui3.CashierDialogs;
import app.fiscal.FiscalReportSummary;
import app.fiscal.receipt.ReceiptState;
import app.fiscal.shift.DiscoveredPrinter;
import app.payment.PaymentScreenKt;
import app.payment.TerminalWaitState;
import app.pairing.LoginUiState;
import app.shift.ReportState;
import app.store.supplier.SupplierScreenContent;
import app.trigger.CashierUtils;
import app.ui.screens.CashierScreens;
import kotlin.Unit;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class NavigationAction implements I2.e_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind comes from i2. For example, new NavigationAction(0, 7, state, cb) makes g call
     * showTerminalWaiting with state and cb.
     */
    public NavigationAction(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Number) p2).getClass();
                // Every branch first checks that the second argument is a non-null Number; only
                // its type matters.
                ReceiptComposables.InfoCard((String) this.first, (W.a) this.second, (O.p_2) p1, O.d_2.T(49));
                break;
            case 1:
                ((Number) p2).getClass();
                SourceSelection.SelectSourceButton((I2.a) this.first, (a0.o_2) this.second, (O.p_2) p1, O.d_2.T(7));
                break;
            case 2:
                ((Number) p2).getClass();
                CashierDialogs.LoginScreen((a0.o_2) this.first, (LoginViewModel) this.second, (O.p_2) p1, O.d_2.T(1));
                break;
            case 3:
                ((Number) p2).getClass();
                CashierDialogs.LoginContent((LoginUiState) this.first, (a0.o_2) this.second, (O.p_2) p1, O.d_2.T(1));
                break;
            case 4:
                ((Number) p2).getClass();
                // Kind 4 reads second as the order and first as the string, the reverse of kind 6.
                // This matches the dedicated constructor below.
                OrderScreens.OrderExpandedDetails((OrderDto) this.second, (String) this.first, (O.p_2) p1, O.d_2.T(9));
                break;
            case 5:
                ((Number) p2).getClass();
                // Kinds 2, 5, 11 and 13 share one shape: first holds an a0.o_2 value and second
                // holds a view model.
                OrderScreens.OrdersScreen((a0.o_2) this.first, (OrdersViewModel) this.second, (O.p_2) p1, O.d_2.T(7));
                break;
            case 6:
                ((Number) p2).getClass();
                OrderScreens.OrderListItem((OrderDto) this.first, (a0.o_2) this.second, (O.p_2) p1, O.d_2.T(9));
                break;
            case 7:
                ((Number) p2).getClass();
                PaymentScreenKt.showTerminalWaiting((TerminalWaitState) this.first, (I2.a) this.second, (O.p_2) p1, O.d_2.T(1));
                break;
            case 8:
                ((Number) p2).getClass();
                CashierUtils.BtPrinterRow((DiscoveredPrinter) this.first, (I2.a) this.second, (O.p_2) p1, O.d_2.T(1));
                break;
            case 9:
                ((Number) p2).getClass();
                CashierDialogs.showReportDialog((ReportState) this.first, (I2.a) this.second, (O.p_2) p1, O.d_2.T(1));
                break;
            case 10:
                ((Number) p2).getClass();
                CashierDialogs.ShiftSummary((ShiftDto) this.first, (FiscalReportSummary) this.second, (O.p_2) p1, O.d_2.T(9));
                break;
            case 11:
                ((Number) p2).getClass();
                CashierDialogs.ShowShiftScreen((a0.o_2) this.first, (ShiftViewModel) this.second, (O.p_2) p1, O.d_2.T(7));
                break;
            case 12:
                ((Number) p2).getClass();
                SupplierScreenContent.SupplierItem((StoreSupplierDto) this.first, (a0.o_2) this.second, (O.p_2) p1, O.d_2.T(9));
                break;
            case 13:
                ((Number) p2).getClass();
                SuppliesComposables.suppliesRoute((a0.o_2) this.first, (SuppliesViewModel) this.second, (O.p_2) p1, O.d_2.T(7));
                break;
            case 14:
                ((Number) p2).getClass();
                CashierScreens.ScreenScaffold((ReceiptState) this.first, (I2.c_2) this.second, (O.p_2) p1, O.d_2.T(1));
                break;
            // Any kind outside 0 to 14, including negative values, lands here with both slots cast
            // to I2.a.
            default:
                ((Number) p2).getClass();
                CashierScreens.ConnectionLostContent((I2.a) this.first, (I2.a) this.second, (O.p_2) p1, O.d_2.T(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 4 and stores the order in second and the string in first, so the parameter order
     * differs from the slot order that case 4 reads.
     */
    public NavigationAction(OrderDto orderDto, String str, int i) {
        this.kind = 4;
        this.second = orderDto;
        this.first = str;
    }
}
