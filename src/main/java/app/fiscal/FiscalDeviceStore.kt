package app.fiscal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/**
 * Reading and writing the registrar's profile in the shop-till preferences (FiscalDeviceSettings):
 * the decoding that R8 left in the map lambda IndexedFlow/SuspendDispatcher kind 17, and the edit
 * block that it inlined into SyncCoordinatorTask.
 */
object FiscalDeviceStore {
    @JvmField
    val SERIALIZER = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    @Suppress("UNCHECKED_CAST")
    val KEY get() = FiscalDeviceSettings.SETTINGS_KEY as Preferences.Key<String>

    /** The saved profile, null when none is saved or it no longer decodes; repeats dropped. */
    @JvmStatic
    fun profiles(store: DataStore<Preferences>): Flow<FiscalDeviceProfile?> = store.data.map { preferences ->
        preferences[KEY]?.let { runCatching { SERIALIZER.decodeFromString(FiscalDeviceProfile.serializer(), it) }.getOrNull() }
    }.distinctUntilChanged()
}

@Suppress("UNCHECKED_CAST")
val FiscalDeviceSettings.profiles: Flow<FiscalDeviceProfile?>
    get() = settingsFlow as Flow<FiscalDeviceProfile?>

/** Saves [profile]; null forgets the registrar. */
@Suppress("UNCHECKED_CAST")
suspend fun FiscalDeviceSettings.save(profile: FiscalDeviceProfile?) {
    (store as DataStore<Preferences>).edit { preferences ->
        if (profile == null) {
            preferences.remove(FiscalDeviceStore.KEY)
        } else {
            preferences[FiscalDeviceStore.KEY] = FiscalDeviceSettings.SERIALIZER.encodeToString(FiscalDeviceProfile.serializer(), profile)
        }
    }
}
