@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package V0

/* R8 names (L numbering) of concurrent-futures' AbstractResolvableFuture and its waiter and listener nodes. */

typealias h_2<V> = androidx.concurrent.futures.AbstractResolvableFuture<V>

typealias g_2 = androidx.concurrent.futures.AbstractResolvableFuture.Waiter

typealias d_2 = androidx.concurrent.futures.AbstractResolvableFuture.Listener
