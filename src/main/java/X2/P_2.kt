package X2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

/**
 * R8 holder (O numbering) of kotlinx.coroutines.flow functions: forwards to them. b is
 * MutableSharedFlow$default without replay and overflow (mask bits 1 and 4 leave them to 0 and
 * SUSPEND).
 */
object P_2 {
    @JvmStatic
    fun b(extraBufferCapacity: Int, mask: Int, unused: Any?): MutableSharedFlow<Any?> =
        MutableSharedFlow(0, if (mask and 2 != 0) 0 else extraBufferCapacity, BufferOverflow.SUSPEND)

    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun k(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    suspend fun o(flow: Flow<Any?>): Any? = flow.first()

    @JvmStatic
    fun s(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)
}
