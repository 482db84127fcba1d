package app.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that flow wrappers put between an upstream and its downstream (R8 merged them into one class):
 * [kind] picks what emit does with each value, [captured] is the per-collection state of that kind, and
 * [downstream] gets what passes. The kinds come with their callers.
 */
class FlowTransform(
    @JvmField val captured: Any?,
    private val kind: Int,
    @JvmField val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // IndexedFlow kind 13 (CashierApp's socket connection state and network status): the value a
            // collection starts with is the state as it stands, not a change, so it is only kept in the
            // collection's ref; each later value goes on (and is kept in its turn).
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val last = captured as Ref.ObjectRef<Any?>
                val seen = last.element != null
                last.element = value ?: Unit
                if (seen) downstream.emit(value)
            }
            else -> throw IllegalStateException("FlowTransform kind $kind")
        }
    }
}
