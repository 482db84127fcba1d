package I3;

import androidx.compose.runtime.MutableState;

/**
 * R8 name (L numbering) of app.printer.ui.ClickActionHandler; kind 1 = the printer search button of
 * ScreenHelpers.SettingsScreen (start discovery, show the search, scan Bluetooth or ask its permissions first).
 */
public final class i_2 extends app.printer.ui.ClickActionHandler implements F2.a_2 {
    public i_2(Object target, Object extra, MutableState state, int id) {
        super(target, extra, state, id);
    }
}
