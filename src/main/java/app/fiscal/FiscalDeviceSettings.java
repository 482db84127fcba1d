package app.fiscal;

import androidx.datastore.core.DataStore;
import app.format.ConfigLambda;
import app.format.LazyKt;
import app.print.IndexedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import ru.bravevio.cashier.core.fiscal.FiscalPlaceholder;

public final class FiscalDeviceSettings {
    public static final FiscalPlaceholder Companion = new FiscalPlaceholder();
    public static final s1.e_2 SETTINGS_KEY = new s1.e_2("settings.fiscalDevice.v1");
    public static final i3.q_2 SERIALIZER = LazyKt.create(new ConfigLambda(11));
    public final DataStore store;
    public final Flow settingsFlow;

    /**
     * The store must be non-null. settingsFlow is derived once, from the store's data flow, when
     * the object is constructed.
     */
    public FiscalDeviceSettings(DataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "store");
        this.store = dataStore;
        this.settingsFlow = X2.P_2.k(new IndexedFlow(dataStore.getData(), 17));
    }
}
