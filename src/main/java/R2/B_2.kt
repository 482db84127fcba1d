@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.unboxState

/**
 * R8 holder (L numbering) of kotlinx.coroutines builders: forwards to them. s is launch$default, its
 * mask marking the context (1) and the start (2) left to their defaults.
 */
object B_2 {
    /** JobSupport's COMPLETING_WAITING_CHILDREN: what makeCompletingOnce answers while children still run. */
    @JvmField
    val e: Any = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN

    /** JobSupport's unboxState: a completed state without its Incomplete wrapper. */
    @JvmStatic
    fun z(state: Any?): Any? = state.unboxState()

    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun f(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun g(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    fun q(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
