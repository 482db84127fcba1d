/*
 * Parameterless actions on one captured printer profile. Kind 0 sends a test print, kind 1 makes
 * the profile the default printer, and any other kind removes it.
 */
package app.printer.ui;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

public final class PrinterProfileAction implements F2.a_2 {
    public final int kind;
    public final SettingsViewModel model;
    public final PrinterProfile profile;

    public PrinterProfileAction(SettingsViewModel model, PrinterProfile profile, int kind) {
        this.kind = kind;
        this.model = model;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    model.testPrintProfile(profile);
                    break;
                }
            case 1:
                {
                    // Default selection and removal pass only profile.id, while the test print
                    // passes the whole profile object.
                    String id = profile.id;
                    model.setDefaultPrinter(id);
                    break;
                }
            default:
                {
                    String id = profile.id;
                    model.removePrinterProfile(id);
                    break;
                }
        }
        return s2.z_2.a;
    }
}
