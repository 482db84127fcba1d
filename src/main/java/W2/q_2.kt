@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package W2

/** R8 name (L numbering) of kotlinx.coroutines.internal.ScopeCoroutine. */
typealias q_2 = kotlinx.coroutines.internal.ScopeCoroutine<Any?>
