package U2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * R8 holder (L numbering) of kotlinx.coroutines.flow functions: forwards to them. b is
 * MutableSharedFlow$default without replay and overflow (mask bits 1 and 4 leave them to 0 and
 * SUSPEND); j emits a channel, consuming it when asked.
 */
object Q_2 {
    @JvmStatic
    fun b(extraBufferCapacity: Int, mask: Int, unused: Any?): MutableSharedFlow<Any?> =
        MutableSharedFlow(0, if (mask and 2 != 0) 0 else extraBufferCapacity, BufferOverflow.SUSPEND)

    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun i(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    suspend fun j(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) =
        if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())

    @JvmStatic
    suspend fun l(flow: Flow<Any?>): Any? = flow.first()
}
