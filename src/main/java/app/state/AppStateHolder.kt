package app.state

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The server choice kept in the app's preferences DataStore: [admin] the chosen server address
 * (null = the built-in one), [store] the chosen instance code, [region] the last instance list
 * fetched from `<base>/select` (JSON). Each setting is a flow of its value; `holder[setting] = v`
 * stores it (null removes it). Writing an address to `server_address` before the app starts points
 * an unpaired till at that server.
 */
class AppStateHolder(private val dataStore: DataStore<Preferences>) {
    class Setting(val key: Preferences.Key<String>, values: Flow<String?>, val dataStore: DataStore<Preferences>) :
        Flow<String?> by values

    val admin = setting("server_address")
    val store = setting("server_instance")
    val region = setting("server_instances")

    private fun setting(name: String): Setting {
        val key = stringPreferencesKey(name)
        return Setting(key, dataStore.data.map { it[key] }, dataStore)
    }

    suspend operator fun set(setting: Setting, value: String?) {
        dataStore.edit { if (value == null) it.remove(setting.key) else it[setting.key] = value }
    }
}
