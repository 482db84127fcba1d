package app.cashier.flows;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

/**
 * This is a no-argument bound reference. The kind picks the branch, and the receiver e must have
 * the type that branch casts to, or invoking throws ClassCastException.
 */
public final class ViewModelAction extends J2.j_2 implements I2.a {
    public final int kind;

    public ViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                View view = (View) this.e;
                // The API 30 call and the API 29 session lookup are independent. Below 29 this
                // branch always returns null.
                if (Build.VERSION.SDK_INT >= 30) {
                    D0.g_2.a(view, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = D0.f.a(view);
                    // When the lookup yields no session, the branch falls through to null.
                    if (session != null) {
                        return new D0.d_2(session, view);
                    }
                }
                return null;
            }
            case 1: {
                A0.y_2 view = (A0.y_2) this.e;
                // Focus is cleared only when the view or one of its descendants holds it.
                if (view.isFocused() || view.hasFocus()) {
                    view.clearFocus();
                }
                return v2.z_2.a;
            }
            case 2: {
                // This branch returns the receiver's v() result, unlike the others, which return
                // v2.z_2.a.
                return ((A0.y_2) this.e).v();
            }
            case 3: {
                ((E.U_2) this.e).b();
                ((E.U_2) this.e).i();
                return v2.z_2.a;
            }
            case 4: {
                ((E.U_2) this.e).k();
                return v2.z_2.a;
            }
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
            // Every kind above 28, and any negative kind, lands here and needs a ShiftViewModel
            // receiver.
            default: {
                ((ShiftViewModel) this.e).dismissFiscalNote();
                return v2.z_2.a;
            }
        }
    }
}
