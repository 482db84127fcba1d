package state;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The keys of the stores' snapshots in the preferences DataStore, one per store; SyncCoordinatorTask's kind 17
 * removes them all when the device's session is cleared.
 */
public final class AppStateHolder {
    public final Preferences.Key shift = PreferencesKeys.stringKey("snapshot_shift");
    public final Preferences.Key tables = PreferencesKeys.stringKey("snapshot_tables");
    public final Preferences.Key menu = PreferencesKeys.stringKey("snapshot_menu");
    public final Preferences.Key orders = PreferencesKeys.stringKey("snapshot_orders");
    public final Preferences.Key cart = PreferencesKeys.stringKey("snapshot_cart");
    public final Preferences.Key deviceConfig = PreferencesKeys.stringKey("snapshot_device_config");
    public final Preferences.Key fiscal = PreferencesKeys.stringKey("snapshot_fiscal");
}
