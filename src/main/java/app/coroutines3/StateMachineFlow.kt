/*
 * Provides a Flow whose collect picks its behaviour from the state fixed at construction. Most
 * branches wrap downstream around captured and collect upstream, while state 1 runs captured
 * first. The secondary constructors set state 1 or 5, and any state outside 0 to 5 falls to the
 * last branch.
 */
package app.coroutines3

import app.cashier.ui.CustomerDisplaySync
import app.compose.runtime.ScopeAction
import app.coroutines.FlowTransform
import app.kassa.InstancesCoroutine
import app.sync.retry.UnfinishedWorkCheck
import app.ui.coroutines.CancellableProducer
import app.ui.coroutines.FlowAbortException
import app.ui.coroutines.FlowUtils
import app.ui.coroutines.StateFlowHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.BooleanRef

/** Flow whose collection behaviour is selected by [state]. */
internal class StateMachineFlow (
    @JvmField val upstream: Flow<Any?>,
    @JvmField val captured: Any?,
    @JvmField val state: Int,
) : Flow<Any?> {
    /**
     * State 1 needs captured to be an InstancesCoroutine and upstream a StateFlowHolder.
     */
    constructor(captured: InstancesCoroutine, upstream: StateFlowHolder) : this(upstream, captured, 1)

    constructor(upstream: Flow<Any?>, captured: Function2<*, *, *>) : this(upstream, captured, 5)

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        when (state) {
            0 -> upstream.collect(FlowTransform(downstream, 6, captured as ShiftCompanion))
            1 -> {
                coroutineContext.let { context ->
                    val producer = CancellableProducer(downstream, context)
                    try {
                        (captured as InstancesCoroutine).invoke(producer)
                    } catch (e: Throwable) {
                        // The producer is cancelled on both the failure and success paths, and
                        // upstream is collected only if captured returns normally.
                        producer.cancel()
                        throw e
                    }
                    producer.cancel()
                    upstream.collect(downstream)
                }
            }
            2 -> {
                // The attempt count starts at 0 and increases after each check. If the check
                // returns true for attempt 0 and false for attempt 1, awaitError runs twice and
                // the second error is thrown.
                var attempt = 0L
                var error = FlowUtils.awaitError(upstream as StateFlowHolder, downstream)
                while (error != null &&
                    (captured as UnfinishedWorkCheck).invoke(downstream, error, attempt++) == true
                ) {
                    error = FlowUtils.awaitError(upstream, downstream)
                }
                error?.let { throw it }
            }
            3 -> {
                // This flag starts false and is shared with the callback for the whole collection.
                val ref = BooleanRef()
                val callback = CustomerDisplaySync(ref, downstream, captured as ScopeAction)
                upstream.collect(callback)
            }
            4 -> {
                val collector = FlowTransform(captured as ScopeAction, 9, downstream)
                try {
                    upstream.collect(collector)
                } catch (e: FlowAbortException) {
                    // Only an abort raised by this collector is swallowed, which ends collection
                    // normally; any other abort propagates.
                    if (e.owner != collector) {
                        throw e
                    }
                }
            }
            5 -> {
                val collector = FlowTransform(downstream, captured as Function2<*, *, *>)
                upstream.collect(collector)
            }
            else -> {
                val forwarder = FlowTransform(downstream, 13, captured)
                upstream.collect(forwarder)
            }
        }
    }
}
