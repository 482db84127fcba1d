package app.shift

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Kinds 0 and 1 emit the current time forever (every 30 s / 60 s); any other kind consumes taps without reacting.
class PollingCoroutine(private val kind: Int) {
    /** The lambda's compiled form: its arity and creating continuation (not kept), then the kind. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(kind)

    /**
     * For kinds 0 and 1 the receiver must be a FlowCollector<Long>; for any other kind it must be
     * a PointerInputScope, otherwise the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val flow = receiver as FlowCollector<Long>
                // Never returns normally; only cancellation of the collecting coroutine, raised at
                // delay or emit, ends the loop.
                while (true) {
                    // Emitting before the first delay gives collectors a value immediately.
                    flow.emit(System.currentTimeMillis())
                    delay(30_000L)
                }
            }
            1 -> {
                val flow = receiver as FlowCollector<Long>
                while (true) {
                    flow.emit(System.currentTimeMillis())
                    delay(60_000L)
                }
            }
            else -> (receiver as PointerInputScope).detectTapGestures(onTap = {})
        }
    }
}
