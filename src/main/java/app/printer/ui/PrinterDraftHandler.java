/*
 * Single-argument printer callbacks that forward the argument to SettingsViewModel and then update
 * the captured MutableState. The kind field picks which body runs.
 */
package app.printer.ui;

import androidx.compose.runtime.MutableState;

import app.fiscal.shift.PrinterTransport;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

public class PrinterDraftHandler implements F2.c_2 {
    public final int kind;
    public final SettingsViewModel model;
    public final MutableState state;

    public PrinterDraftHandler(SettingsViewModel model, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                PrinterDraft draft = (PrinterDraft) arg;
                G2.l_2.e(draft, "draft");
                String host = draft.host;
                int port = draft.port;
                String name = draft.name;
                PrinterTransport transport = draft.transport;
                Integer codePage = draft.codePage;
                boolean win1251 = draft.win1251;
                int paperChars = draft.paperChars;
                // Kind 0 copies every draft field into addPrinter, and only then stops discovery
                // and sets the state to false. Discovery therefore ends only after the printer has
                // been added.
                model.addPrinter(host, port, name, transport, codePage, win1251, paperChars);
                model.stopDiscovery();
                state.setValue(Boolean.FALSE);
                break;
            default:
                PrinterProfile profile = (PrinterProfile) arg;
                G2.l_2.e(profile, "it");
                // Any other kind saves the edited profile and then clears the state to null. This
                // state holds a nullable value rather than the Boolean that kind 0 writes.
                model.savePrinterProfile(profile);
                state.setValue(null);
                break;
        }
        return s2.z_2.a;
    }
}
