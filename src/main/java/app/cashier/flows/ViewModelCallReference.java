package app.cashier.flows;

import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

/**
 * The screens' no-argument view-model method references (ViewModelAction's kinds that the screens build;
 * that group also holds library references): kind picks the receiver type and the method, with the kind
 * numbers of ViewModelAction.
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
                ((DisplayModeViewModel) this.e).refreshSources();
                return v2.z_2.a;
            }
            case 7: {
                ((HallViewModel) this.e).addTable();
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
            case 19: {
                ((MenuBoardViewModel) this.e).clearCategories();
                return v2.z_2.a;
            }
            case 26: {
                ((ShiftViewModel) this.e).xReport();
                return v2.z_2.a;
            }
            case 27: {
                ((ShiftViewModel) this.e).cashReport();
                return v2.z_2.a;
            }
            default:
                throw new IllegalStateException("ViewModelCallReference kind " + this.kind);
        }
    }
}
