/*
 * A bound no-argument function reference. Its invoke casts the receiver e to the view model its
 * kind expects, calls one action on it and always returns v2.z_2.a. Kinds 5 to 28 each name an
 * action, though some share one: 6 and 7 both call addTable, and 22 to 24 all call
 * dismissFiscalQuestion. Every other kind falls to dismissFiscalNote. A receiver of the wrong
 * class makes the cast throw ClassCastException.
 */
package app.cashier.flows;

import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

public class ViewModelAction extends J2.j_2 implements I2.a {
    public final int kind;

    public ViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        // arity and the reference metadata go to J2.j_2; only kind is kept here, and it alone
        // selects the call.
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
            case 6: {
                ((HallViewModel) this.e).addTable();
                return v2.z_2.a;
            }
            case 7: {
                ((HallViewModel) this.e).addTable();
                return v2.z_2.a;
            }
            case 8: {
                ((HallViewModel) this.e).dismissError();
                return v2.z_2.a;
            }
            case 9: {
                ((HallViewModel) this.e).dismissDialog();
                return v2.z_2.a;
            }
            case 10: {
                ((LoginViewModel) this.e).deleteDigit();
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
            case 14: {
                ((FiscalViewModel) this.e).dismissShiftMessage();
                return v2.z_2.a;
            }
            case 15: {
                ((FiscalViewModel) this.e).openShift();
                return v2.z_2.a;
            }
            case 16: {
                ((FiscalViewModel) this.e).addCash();
                return v2.z_2.a;
            }
            case 17: {
                ((FiscalViewModel) this.e).confirmForceClose();
                return v2.z_2.a;
            }
            case 18: {
                ((FiscalViewModel) this.e).dismissForceClose();
                return v2.z_2.a;
            }
            case 19: {
                ((MenuBoardViewModel) this.e).clearCategories();
                return v2.z_2.a;
            }
            case 20: {
                ((MenuBoardViewModel) this.e).discard();
                return v2.z_2.a;
            }
            case 21: {
                ((SettingsViewModel) this.e).rescanSubnet();
                return v2.z_2.a;
            }
            case 22: {
                ((ShiftViewModel) this.e).dismissFiscalQuestion();
                return v2.z_2.a;
            }
            case 23: {
                ((ShiftViewModel) this.e).dismissFiscalQuestion();
                return v2.z_2.a;
            }
            case 24: {
                ((ShiftViewModel) this.e).dismissFiscalQuestion();
                return v2.z_2.a;
            }
            case 25: {
                ((ShiftViewModel) this.e).dismissReport();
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
            case 28: {
                ((ShiftViewModel) this.e).dismissError();
                return v2.z_2.a;
            }
            default: {
                ((ShiftViewModel) this.e).dismissFiscalNote();
                return v2.z_2.a;
            }
        }
    }
}
