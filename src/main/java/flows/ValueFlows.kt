package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/*
 * Made-up names of kotlinx.coroutines' flows as MenuBoardViewModel declares them: each one is the library's flow
 * under that name (the wrappers delegate to it), built by FlowFactories and SharingPolicy.
 */

interface DataFlow<T> : Flow<T>

interface ValueFlow<T> : StateFlow<T>, DataFlow<T>

interface MutableValueFlow<T> : MutableStateFlow<T>, ValueFlow<T>

class ValueFlowImpl<T>(flow: MutableStateFlow<T>) : MutableValueFlow<T>, MutableStateFlow<T> by flow

class ReadOnlyValueFlow<T>(flow: StateFlow<T>) : ValueFlow<T>, StateFlow<T> by flow

object FlowFactories {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> mutableOf(value: T): MutableValueFlow<T> = ValueFlowImpl(MutableStateFlow(value))

    /** flow.stateIn(scope, started, initial). */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): ValueFlow<T> =
        ReadOnlyValueFlow(flow.stateIn(scope, started, initial))
}

object SharingPolicy {
    /** SharingStarted.WhileSubscribed with the usual 5 s stop timeout (X2.U_2.a). */
    @JvmStatic
    fun of(mask: Int): SharingStarted = X2.U_2.a(mask)
}
