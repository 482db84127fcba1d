/*
 * Parameterless settings actions that set the captured MutableState to false and call one view
 * model operation, chosen by kind.
 */
package app.printer.ui;

import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.features.settings.SettingsViewModel;

public class SettingsAction implements F2.a_2 {
    public final int kind;
    public final SettingsViewModel model;
    public final MutableState state;

    public SettingsAction(SettingsViewModel model, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0, 2 and the default reset the state before calling the model. Kind 1
                // stops discovery first and resets the state afterwards.
                state.setValue(Boolean.FALSE);
                model.clearQueue();
                break;
            case 1:
                model.stopDiscovery();
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                model.logout();
                break;
            default:
                state.setValue(Boolean.FALSE);
                model.clearLogs();
                break;
        }
        return s2.z_2.a;
    }
}
