@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package T2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel

/* R8 names (L numbering) of kotlinx-coroutines' channels, for the Channel() factory CashierScreens holds a copy of. */

typealias a_2 = BufferOverflow

typealias e_2 = BufferedChannel<Any?>

typealias p_2 = ConflatedBufferedChannel<Any?>

/** Channel.Factory: b = CHANNEL_DEFAULT_CAPACITY. */
object h_2 {
    val b: Int get() = Channel.CHANNEL_DEFAULT_CAPACITY
}
