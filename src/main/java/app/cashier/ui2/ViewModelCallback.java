package app.cashier.ui2;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * The settings' printer row actions on a printer profile (SettingsSheetContent mode 1, PrinterListBlock kind 0): kind 1
 * makes it the printer that prints by the order's button, kind 2 removes it.
 */
public final class ViewModelCallback implements I2.c_2 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public ViewModelCallback(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object profile) {
        String id = ((PrinterProfile) profile).id;
        if (kind == 1) {
            viewModel.setDefaultPrinter(id);
        } else {
            viewModel.removePrinterProfile(id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
