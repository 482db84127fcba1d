package I3;

import androidx.compose.runtime.MutableState;

/**
 * R8 name (L numbering) of app.printer.ui.DefaultValueSetter for the kinds ScreenHelpers and ComposeUtils build:
 * their dialogs' dismiss actions, which write null for kinds 5 and 19 (the printer being edited, the dish whose
 * modifiers are open) and false for the others (4, 6, 7, 17, 18, 20: a confirm dialog's flag). The readable class
 * also holds the supplies screen's kinds (date formatter, report period, CashierScreens.isManualEntry), which do not
 * compile yet, so the kinds the screens call stand here.
 */
public final class e_2 implements F2.a_2 {
    private final MutableState state;
    private final int id;

    public e_2(MutableState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        state.setValue(id == 5 || id == 19 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
