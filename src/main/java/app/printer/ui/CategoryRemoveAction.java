/*
 * Builds a new section list for the profile held in profileState when invoked, then writes a copy
 * of that profile carrying the list back into the same state, so anything observing the state sees
 * the change.
 */
package app.printer.ui;

import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import java.util.ArrayList;

/**
 * Toggles a section on the edited profile: removes it when {@code useMatcher} is set, otherwise appends it.
 */
public final class CategoryRemoveAction implements F2.a_2 {

    public final String category;
    public final MutableState profileState;
    public final boolean useMatcher;

    public CategoryRemoveAction(boolean useMatcher, String category, MutableState profileState) {
        this.useMatcher = useMatcher;
        this.category = category;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke() {
        ArrayList list;
        MutableState state = this.profileState;
        PrinterProfile value = (PrinterProfile) state.getValue();
        String str = this.category;
        // In this branch, every section for which O2.q_2.Q(section, category) is true is left out
        // and the rest keep their order; otherwise t2.n_2.S supplies the list.
        if (this.useMatcher) {
            Iterable sections = ((PrinterProfile) state.getValue()).sectionNames;
            list = new ArrayList<>();
            for (Object section : sections) {
                if (!O2.q_2.Q((String) section, str)) {
                    list.add(section);
                }
            }
        } else {
            list = t2.n_2.S(((PrinterProfile) state.getValue()).sectionNames, str);
        }
        // The copy starts from value, which was read before either branch, and receives the new
        // list; s2.z_2.a is returned as the result.
        state.setValue(PrinterProfile.copy(value, null, null, 0, list, false, false, false, 0, null, null, false, false, false, false, false, 262111));
        return s2.z_2.a;
    }
}
