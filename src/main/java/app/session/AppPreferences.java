package app.session;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.pairing.PairingFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The pairing keys in the app's preferences DataStore ("shop-till"). The four flows read one key
 * each (PairingCollector step 0 device key, 1 API key, 2 device name, 3 establishment name);
 * isBound is true while either key is stored.
 */
public final class AppPreferences {

    public final DataStore<Preferences> store;

    public final Preferences.Key<String> deviceKeyPreference;
    public final Preferences.Key<String> deviceIdPreference;
    public final Preferences.Key<String> deviceNamePreference;
    public final Preferences.Key<String> establishmentIdPreference;
    public final Preferences.Key<String> establishmentNamePreference;
    public final Preferences.Key<String> apiKeyPreference;
    public final Preferences.Key<String> userNamePreference;

    public final PairingFlow validatingFlow;
    public final PairingFlow connectingFlow;
    public final PairingFlow completingFlow;

    public final PairingFlow pairingFlow;
    /** The session state as CashierApp reads it (RealtimeSync.session.state): the device key. */
    public final PairingFlow state;

    public final Flow<Boolean> isBound;

    /** The names the settings screen and the customer display read the stored device by. */
    public final Flow<String> deviceName;
    public final Flow<String> restaurantName;
    public final Flow<String> userName;

    public AppPreferences(DataStore<Preferences> store) {

        // A null store throws here with the parameter name, before any preference or flow is
        // built.
        Intrinsics.checkNotNullParameter(store, "store");

        this.store = store;

        this.deviceKeyPreference =
                new Preferences.Key<>("device_key");

        this.deviceIdPreference =
                new Preferences.Key<>("device_id");

        this.deviceNamePreference =
                new Preferences.Key<>("device_name");

        this.establishmentIdPreference =
                new Preferences.Key<>("establishment_id");

        this.establishmentNamePreference =
                new Preferences.Key<>("establishment_name");

        this.apiKeyPreference =
                new Preferences.Key<>("api_key");

        this.userNamePreference =
                new Preferences.Key<>("user_name");

        // Step 0 flow; every flow is built over a separate store.getData() result.
        this.pairingFlow = new PairingFlow(
                store.getData(),
                this,
                0
        );
        this.state = this.pairingFlow;

        store.getData();
        store.getData();
        store.getData();

        // Steps 1 to 3 go to the validating, connecting and completing flows in that order, so
        // their step numbers must not be swapped.
        this.validatingFlow = new PairingFlow(
                store.getData(),
                this,
                1
        );

        this.connectingFlow = new PairingFlow(
                store.getData(),
                this,
                2
        );

        this.completingFlow = new PairingFlow(
                store.getData(),
                this,
                3
        );        

        this.deviceName = connectingFlow;
        this.restaurantName = completingFlow;
        this.userName = FlowKt.map(store.getData(), (preferences, continuation) -> ((Preferences) preferences).get(userNamePreference));

        this.isBound = FlowKt.combine(pairingFlow, validatingFlow, (deviceKey, apiKey, continuation) ->
                !isBlank((String) deviceKey) || !isBlank((String) apiKey));
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
