/*
 * Wraps the fiscal device's preferences DataStore and exposes settingsFlow, which
 * FiscalDeviceStore.profiles builds once in the constructor, so every reader shares one Flow.
 * SERIALIZER reuses FiscalDeviceStore's Json instance.
 */
package app.fiscal;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import ru.bravevio.cashier.core.fiscal.FiscalPlaceholder;

public final class FiscalDeviceSettings {
    public static final FiscalPlaceholder Companion = new FiscalPlaceholder();
    public static final Preferences.Key SETTINGS_KEY = new Preferences.Key("settings.fiscalDevice.v1");
    public static final kotlinx.serialization.json.Json SERIALIZER = FiscalDeviceStore.SERIALIZER;
    public final DataStore store;
    public final Flow settingsFlow;

    public FiscalDeviceSettings(DataStore dataStore) {
        // A null store is rejected before any field is set.
        Intrinsics.checkNotNullParameter(dataStore, "store");
        this.store = dataStore;
        this.settingsFlow = FiscalDeviceStore.profiles(dataStore);
    }
}
