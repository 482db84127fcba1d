package I3;

import androidx.compose.runtime.MutableState;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/** R8 name (L numbering) of app.printer.ui.SettingsAction: 0 clear queue, 1 hide the printer search, 2 logout, 3 clear logs. */
public final class C_2 extends app.printer.ui.SettingsAction {
    public C_2(SettingsViewModel model, MutableState state, int kind) {
        super(model, state, kind);
    }
}
