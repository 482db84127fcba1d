package app.cashier.flows;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * The payment screen's no-argument view-model method references (ViewModelAction's kinds 11-13, the ones the
 * build constructs, and kind 5, the display-mode screen's refreshSources; that group also holds library references): kind picks the method, with the kind numbers
 * of ViewModelAction.
 */
public class ViewModelCallReference extends J2.j_2 implements I2.a {
    public final int kind;

    public ViewModelCallReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5: {
                ((ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel) this.e).refreshSources();
                return v2.z_2.a;
            }
            case 11: {
                ((PaymentViewModel) this.e).cancelTerminal();
                return v2.z_2.a;
            }
            case 12: {
                ((PaymentViewModel) this.e).denyTerminalCharged();
                return v2.z_2.a;
            }
            case 13: {
                ((PaymentViewModel) this.e).dismissFiscalProblem();
                return v2.z_2.a;
            }
            default:
                throw new IllegalStateException("ViewModelCallReference kind " + this.kind);
        }
    }
}
