@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package V1

/** R8 name (L numbering) of WorkManager's NetworkRequestCompat. */
typealias e_2 = androidx.work.impl.utils.NetworkRequestCompat
