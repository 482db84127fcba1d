package app.cashier.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.GuestScreenLayoutsKt;
import app.payment.PaymentScreenKt;
import app.store.supplier.OrderUiKt;
import app.store.supplier.StoreSymbol;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A copy of DispatchRenderLambda's kinds 1, 2, 4 and 6 (same numbers and arguments): 1 DisplayModeScreenKt.SourceItem,
 * 2 PaymentScreenKt.showIconHint, 4 OrderUiKt.IconContent, 6 GuestScreenLayoutsKt.switchItem. The other callers build
 * DispatchRenderLambda itself; PaymentScreenKt.showIconHint still builds this one.
 */
public final class IconAndSwitchRestart implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public IconAndSwitchRestart(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 of the stored flags is set before each call, for example 2 becomes 3.
        switch (this.kind) {
            case 1:
                DisplayModeScreenKt.SourceItem((ru.bravevio.cashier.core.network.dto.DisplaySourceDto) this.first, (I2.a) this.second, $composer, O.d_2.T(this.changed | 1));
                break;
            case 2:
                PaymentScreenKt.showIconHint((ImageVector) this.first, (String) this.second, $composer, O.d_2.T(this.changed | 1));
                break;
            case 4:
                OrderUiKt.IconContent((StoreSymbol) this.first, (Modifier) this.second, $composer, O.d_2.T(this.changed | 1));
                break;
            default:
                GuestScreenLayoutsKt.switchItem((SnackbarHostState) this.first, (Modifier) this.second, $composer, O.d_2.T(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
