package l1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** R8 name (L numbering) of DataStore, as the app holds it: the preferences DataStore. Kotlin callers only. */
typealias f = DataStore<Preferences>
