package app.cashier.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.orders.ui.OrderScreens;
import app.payment.PaymentScreenKt;
import app.payment.TerminalWaitState;
import app.store.supplier.SupplierScreenContent;
import app.cashier.ops.SuppliesComposables;
import kotlin.Unit;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.features.orders.OrdersViewModel;

/**
 * The restart lambdas of NavigationAction that the build constructs (kinds 1, 4 to 7, 12 and 13, same numbers
 * and arguments): each reruns one composable on the two stored objects. NavigationAction
 * itself is another version's lambda group and stays out of the build.
 */
public final class ScreenRestartAction implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first int is ignored and kind comes from i2.
     */
    public ScreenRestartAction(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Each case passes its own constant to O.d_2.T.
            case 1:
                ((Number) p2).getClass();
                DisplayModeScreenKt.SelectSourceButton((I2.a) this.first, (Modifier) this.second, (Composer) p1, O.d_2.T(7));
                break;
            case 4:
                ((Number) p2).getClass();
                OrderScreens.OrderExpandedDetails((OrderDto) this.second, (String) this.first, O.p_2.of(p1), O.d_2.T(9));
                break;
            case 5:
                ((Number) p2).getClass();
                OrderScreens.OrdersScreen((Modifier) this.first, (OrdersViewModel) this.second, O.p_2.of(p1), O.d_2.T(7));
                break;
            case 6:
                ((Number) p2).getClass();
                OrderScreens.OrderListItem((OrderDto) this.first, (Modifier) this.second, O.p_2.of(p1), O.d_2.T(9));
                break;
            case 7:
                ((Number) p2).getClass();
                PaymentScreenKt.showTerminalWaiting((TerminalWaitState) this.first, (Function0) this.second, (Composer) p1, O.d_2.T(1));
                break;
            case 13:
                ((Number) p2).getClass();
                SuppliesComposables.suppliesRoute((Modifier) this.first, (SuppliesViewModel) this.second, O.p_2.of(p1), O.d_2.T(7));
                break;
            default:
                ((Number) p2).getClass();
                SupplierScreenContent.SupplierItem((StoreSupplierDto) this.first, (Modifier) this.second, (Composer) p1, O.d_2.T(9));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 4 only. The order goes into second and the string into first. The int is unused.
     */
    public ScreenRestartAction(OrderDto orderDto, String str, int i) {
        this.kind = 4;
        this.second = orderDto;
        this.first = str;
    }
}
