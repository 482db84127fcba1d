package app.session

import androidx.datastore.preferences.core.edit

/** Settings «Выйти»: forgets the pairing, so the auth gate goes back to the login screen. */
suspend fun AppPreferences.logout() {
    store.edit { preferences ->
        for (key in listOf(deviceKeyPreference, apiKeyPreference, deviceIdPreference, deviceNamePreference,
            establishmentIdPreference, establishmentNamePreference, userNamePreference)) {
            preferences.remove(key)
        }
    }
}
