package I3;

import androidx.compose.runtime.MutableState;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/** R8 name (L numbering) of app.printer.ui.PrinterDraftHandler: 0 add the picked printer, 1 save a profile. */
public final class D_2 extends app.printer.ui.PrinterDraftHandler {
    public D_2(SettingsViewModel model, MutableState state, int kind) {
        super(model, state, kind);
    }
}
