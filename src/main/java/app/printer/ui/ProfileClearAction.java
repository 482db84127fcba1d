/*
 * Acts as a no-argument action with two behaviors. Kind 0 clears a code page choice by setting
 * queryState to null and profileState to an empty string. Any other kind appends the entered
 * section name to the PrinterProfile in profileState and then empties the input.
 */
package app.printer.ui;

import androidx.compose.runtime.MutableState;
import ru.bravevio.cashier.features.settings.PrinterProfile;

import java.util.Iterator;
import java.util.List;

public final class ProfileClearAction implements F2.a_2 {
    public final int kind;
    public final MutableState queryState;
    public final MutableState profileState;

    public ProfileClearAction(MutableState queryState, MutableState profileState, int kind) {
        this.kind = kind;
        this.queryState = queryState;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.queryState.setValue(null);
                this.profileState.setValue("");
                break;
            default: {
                MutableState queryState = this.queryState;
                String trimmed = O2.j_2.G0((String) queryState.getValue()).toString();
                // The labeled block lets a found duplicate jump past the append and still reach
                // the input reset below.
                addName:
                {
                    // An empty result from O2.j_2.G0 adds nothing to the profile.
                    if (trimmed.length() > 0) {
                        MutableState profileState = this.profileState;
                        List sectionNames = ((PrinterProfile) profileState.getValue()).sectionNames;
                        // Skip names that are already in the list
                        if (!sectionNames.isEmpty()) {
                            Iterator it = sectionNames.iterator();
                            while (it.hasNext()) {
                                if (O2.q_2.Q((String) it.next(), trimmed)) {
                                    break addName;
                                }
                            }
                        }
                        // A new profile is copied from the current one with the section names
                        // replaced by the list from t2.n_2.S. The remaining arguments are defaults
                        // selected by the mask.
                        profileState.setValue(PrinterProfile.copy$default((PrinterProfile) profileState.getValue(), null, null, 0, t2.n_2.S(((PrinterProfile) profileState.getValue()).sectionNames, trimmed), false, false, false, 0, null, null, false, false, false, false, false, 262111));
                    }
                }
                // The input is cleared in every case, including blank or duplicate names.
                queryState.setValue("");
                break;
            }
        }
        return s2.z_2.a;
    }
}
