package app.cashier.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.payment.PaymentScreenKt;
import app.payment.TerminalWaitState;
import app.store.supplier.SupplierScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;

/**
 * The restart lambdas of NavigationAction that the build constructs (kinds 1, 7 and 12, same numbers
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
            case 7:
                ((Number) p2).getClass();
                PaymentScreenKt.showTerminalWaiting((TerminalWaitState) this.first, (Function0) this.second, (Composer) p1, O.d_2.T(1));
                break;
            default:
                ((Number) p2).getClass();
                SupplierScreenContent.SupplierItem((StoreSupplierDto) this.first, (Modifier) this.second, (Composer) p1, O.d_2.T(9));
                break;
        }
        return Unit.INSTANCE;
    }
}
