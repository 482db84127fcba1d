package app.coroutines;

import java.math.BigDecimal;

import app.payment.MixedSplit;
import app.payment.PaymentMethod;
import jvm.Checks;
import kotlin.Unit;
import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * The payment screen's one-argument view-model method references (ScreenEventHandler's kinds 11-14, the ones
 * the build constructs, and kind 4, the display-mode screen's selectSource; that group also holds library references): kind selects the method called, with the
 * kind numbers of ScreenEventHandler.
 */
public final class ViewModelSetterReference extends J2.j_2 implements I2.c_2, functions.SuspendFunction1, app.functions.SuspendFunction1 {
    public final int kind;

    public ViewModelSetterReference(int arity, Object receiver, Class type, String name, String descriptor, int declared, int flags, int kind) {
        super(arity, receiver, type, name, descriptor, declared, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 4: {
                String sourceId = (String) object;
                Checks.checkParameterNotNull(sourceId, "p0");
                ((ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel) this.receiver).selectSource(sourceId);
                return Unit.INSTANCE;
            }
            case 11: {
                PaymentMethod method = (PaymentMethod) object;
                Checks.checkParameterNotNull(method, "p0");
                ((PaymentViewModel) this.receiver).selectMethod(method);
                return Unit.INSTANCE;
            }
            case 12: {
                BigDecimal amount = (BigDecimal) object;
                Checks.checkParameterNotNull(amount, "p0");
                ((PaymentViewModel) this.receiver).setCashReceived(amount);
                return Unit.INSTANCE;
            }
            case 13: {
                MixedSplit split = (MixedSplit) object;
                Checks.checkParameterNotNull(split, "p0");
                ((PaymentViewModel) this.receiver).updateSplit(split);
                return Unit.INSTANCE;
            }
            case 14: {
                // Any Number is accepted, and intValue truncates fractions, so 12.7 becomes 12.
                int percent = ((Number) object).intValue();
                ((PaymentViewModel) this.receiver).setDiscount(percent);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ViewModelSetterReference kind " + this.kind);
        }
    }
}
