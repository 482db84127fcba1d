/*
 * Turns one-argument calls from the settings screen into SettingsViewModel actions. Variant 0
 * starts a Bluetooth scan, variant 1 makes the given profile the default printer, and any other
 * variant removes that profile. Variants other than 0 act on the profile's id.
 */
package app.cashier.ui2;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

public final class SettingsActionHandler implements I2.c_2 {
    public final int variant;
    public final SettingsViewModel model;

    public SettingsActionHandler(SettingsViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                // The argument is not read here, so it may be of any type or null.
                model.scanBluetooth();
                break;
            case 1:
                {
                    PrinterProfile profile = (PrinterProfile) o;
                    String id = profile.id;
                    model.setDefaultPrinter(id);
                    break;
                }
            default:
                {
                    // Variants 1 and above cast the argument to PrinterProfile, so anything else
                    // throws ClassCastException.
                    PrinterProfile profile = (PrinterProfile) o;
                    String id = profile.id;
                    model.removePrinterProfile(id);
                    break;
                }
        }
        return v2.z_2.a;
    }
}
