package app.pairing;

import androidx.datastore.preferences.core.Preferences;

import app.session.AppPreferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the preferences snapshots for a PairingFlow and passes on the one value its step reads:
 * 0 the device key, 1 the API key, 2 the device name, 3 the establishment name.
 */
public final class PairingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final AppPreferences store;
    public final int step;

    public PairingCollector(FlowCollector downstream, AppPreferences store, int step) {
        this.downstream = downstream;
        this.store = store;
        this.step = step;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Preferences preferences = (Preferences) value;
        Preferences.Key key = step == 0 ? store.deviceKeyPreference
                : step == 1 ? store.apiKeyPreference
                : step == 2 ? store.deviceNamePreference
                : store.establishmentNamePreference;
        return downstream.emit(preferences.get(key), continuation);
    }
}
