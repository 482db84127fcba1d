package app.cashier.ui2;

import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * The settings' printer card actions on a printer's id (SettingsSheetContent mode 1): kind 1 makes it the printer
 * that prints by the order's button, kind 2 removes it.
 */
public final class ViewModelCallback implements I2.c_2 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public ViewModelCallback(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        if (kind == 1) {
            viewModel.setDefaultPrinter((String) id);
        } else {
            viewModel.removePrinterProfile((String) id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
