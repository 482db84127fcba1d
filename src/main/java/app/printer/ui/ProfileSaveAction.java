/*
 * Passes the profile held in profileState to onSave when invoked, with caseIndex choosing between
 * a path that rewrites the name and a plain pass-through; profileState itself is never written
 * here.
 */
package app.printer.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class ProfileSaveAction implements F2.a_2 {

    public final int caseIndex;
    public final F2.c_2 onSave;
    public final MutableState profileState;

    public ProfileSaveAction(F2.c_2 onSave, MutableState profileState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSave = onSave;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Case 0 rewrites only the name: the value from O2.j_2.G0 on the current name is
                // used unless O2.j_2.l0 holds for it, in which case host is used, and the
                // resulting copy goes to onSave.
                State state = this.profileState;
                String string = O2.j_2.G0(((PrinterProfile) state.getValue()).name).toString();
                // A blank name falls back to the printer's host
                if (O2.j_2.l0(string)) {
                    string = ((PrinterProfile) state.getValue()).host;
                }
                onSave.invoke(PrinterProfile.copy((PrinterProfile) state.getValue(), string, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, 262141));
                break;
            }
            // Case 1 and any other index behave the same, forwarding the current profile
            // unchanged.
            case 1:
                onSave.invoke((PrinterProfile) this.profileState.getValue());
                break;
            default:
                onSave.invoke((PrinterProfile) this.profileState.getValue());
                break;
        }
        return s2.z_2.a;
    }
}
