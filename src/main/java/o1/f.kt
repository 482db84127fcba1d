package o1

import androidx.datastore.core.DataStore

/** R8 name (O numbering) of DataStore. Kotlin callers only. */
typealias f<T> = DataStore<T>
