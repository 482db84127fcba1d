package D3;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * R8 lambda group (O numbering) of DisposableEffect bodies (receiver, kind, key).
 * Kind 2: the payment screen of a table: when it leaves the composition (or the table changes) the view
 * model is told the screen for that table closed (PaymentViewModel.onScreenClosed).
 */
public final class T0_2 implements I2.c_2 {
    public final Object receiver;
    public final int kind;
    public final Object key;

    public T0_2(Object receiver, int kind, Object key) {
        this.receiver = receiver;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 2) {
            throw new IllegalStateException("D3.T0_2: no body for kind " + kind);
        }
        DisposableEffectScope effectScope = (DisposableEffectScope) scope;
        PaymentViewModel model = (PaymentViewModel) receiver;
        String tableId = (String) key;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                model.onScreenClosed(tableId);
            }
        };
    }
}
