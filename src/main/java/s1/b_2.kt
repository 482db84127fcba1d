package s1

import androidx.datastore.preferences.core.Preferences

/** R8 name (O numbering) of DataStore's Preferences. Kotlin callers only. */
typealias b_2 = Preferences
