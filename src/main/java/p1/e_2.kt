package p1

import androidx.datastore.preferences.core.Preferences

/** R8 name (L numbering) of Preferences.Key; its constructor takes the key's name. Kotlin callers only. */
typealias e_2<T> = Preferences.Key<T>
