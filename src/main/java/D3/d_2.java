package D3;

import androidx.compose.runtime.State;

import app.payment.PaymentUiState;
import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * R8 lambda group (O numbering) of Function0 callbacks with two captured values, the kind picking the body.
 * Kind 4: the payment screen's back handler, onClose (a) unless the payment state (b) is processing.
 * Kind 5: the payment result's "done": the view model (a) drops the shown result, then onPaid (b) runs.
 */
public final class d_2 implements I2.a {
    public final Object a;
    public final int kind;
    public final Object b;

    public d_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                if (!((PaymentUiState) ((State) b).getValue()).isProcessing) {
                    ((kotlin.jvm.functions.Function0) a).invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                ((PaymentViewModel) a).dismissResult();
                ((kotlin.jvm.functions.Function0) b).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("D3.d_2: no body for kind " + kind);
        }
    }
}
