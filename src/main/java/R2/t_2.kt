@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package R2

/** R8 name (L numbering) of kotlinx.coroutines.CompletedExceptionally (cause, handled). */
typealias t_2 = kotlinx.coroutines.CompletedExceptionally
