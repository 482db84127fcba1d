/*
 * Routes the result of a printer dialog into SettingsViewModel and then writes one shared state
 * holder. The value written depends on the variant: false after a new draft is added, null after
 * an edited profile is saved.
 */
package app.cashier.ui2;

import app.fiscal.shift.PrinterTransport;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * Variant 0 adds a new printer from a draft and closes discovery; otherwise saves an edited profile.
 */
public final class PrinterDraftHandler implements I2.c_2 {
    public final int variant;
    public final SettingsViewModel model;
    /**
     * This holder receives Boolean.FALSE in variant 0 and null in every other variant.
     */
    public final O.X_2 state;

    public PrinterDraftHandler(SettingsViewModel model, O.X_2 state, int variant) {
        this.variant = variant;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                {
                    PrinterConfig draft = (PrinterConfig) o;
                    String name = draft.name;
                    int port = draft.port;
                    String address = draft.address;
                    PrinterTransport transport = draft.transport;
                    Integer width = draft.width;
                    boolean enabled = draft.enabled;
                    int roles = draft.roles;
                    SettingsViewModel model = this.model;
                    // The draft's fields are passed one by one in the order addPrinter declares
                    // them; width is an Integer and may be null.
                    model.addPrinter(name, port, address, transport, width, enabled, roles);
                    // Discovery is stopped only after the printer has been added, and the state is
                    // written last.
                    model.stopDiscovery();
                    Boolean hidden = Boolean.FALSE;
                    this.state.setValue(hidden);
                    break;
                }
            default:
                {
                    PrinterProfile profile = (PrinterProfile) o;
                    this.model.savePrinterProfile(profile);
                    // Here the state is set to null rather than false, so the holder given to this
                    // variant must accept null.
                    this.state.setValue(null);
                    break;
                }
        }
        return v2.z_2.a;
    }
}
