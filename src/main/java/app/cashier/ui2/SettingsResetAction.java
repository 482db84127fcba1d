/*
 * Runs one SettingsViewModel operation chosen by the action code and sets flagState to false in
 * every case.
 */
package app.cashier.ui2;

import ru.bravevio.cashier.features.settings.SettingsViewModel;

public final class SettingsResetAction implements I2.a {
    public final int action;
    public final SettingsViewModel settingsViewModel;
    public final O.X_2 flagState;

    public SettingsResetAction(SettingsViewModel settingsViewModel, O.X_2 state, int i) {
        this.action = i;
        this.settingsViewModel = settingsViewModel;
        this.flagState = state;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 2 select clearLogs, clearQueue and stopDiscovery, and any other value
        // logs out. Only code 2 calls the view model before resetting the flag.
        switch (this.action) {
            case 0:
                this.flagState.setValue(false);
                this.settingsViewModel.clearLogs();
                break;
            case 1:
                this.flagState.setValue(false);
                this.settingsViewModel.clearQueue();
                break;
            case 2:
                this.settingsViewModel.stopDiscovery();
                this.flagState.setValue(false);
                break;
            default:
                this.flagState.setValue(false);
                this.settingsViewModel.logout();
                break;
        }
        return v2.z_2.a;
    }
}
