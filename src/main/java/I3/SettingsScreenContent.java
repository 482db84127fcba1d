/*
 * Passes the settings screen's states, dialog flags, callbacks and context unchanged to
 * app.printer.ui.SettingsScreenContent, adding no behavior of its own.
 */
package I3;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/** R8 name (L numbering) of app.printer.ui.SettingsScreenContent: the settings screen's column of sections. */
public final class SettingsScreenContent extends app.printer.ui.SettingsScreenContent {
    public SettingsScreenContent(State state, MutableState confirmLogout, F2.a_2 onScanPrinters, SettingsViewModel viewModel,
            MutableState setupProfile, State pendingOps, State failedOps, State isSyncing, MutableState confirmClearQueue,
            State syncReport, Context context, MutableState confirmClearLogs) {
        // Order must match the superclass exactly: many parameters share the type State or
        // MutableState, so a swapped pair compiles but binds the wrong flag.
        super(state, confirmLogout, onScanPrinters, viewModel, setupProfile, pendingOps, failedOps, isSyncing,
                confirmClearQueue, syncReport, context, confirmClearLogs);
    }
}
