/*
 * Handles one press gesture. A tracker coroutine starts first, then the caller suspends until the
 * pointer lifts, and a second coroutine turns that outcome into the matching interaction.
 */
package app.printer2

import app.gestures.PressScope
import app.interaction.InteractionSink
import app.interaction.PressStart
import app.press.PressTracker
import app.state.ObservableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowObserver(
    private val scope: CoroutineScope,
    private val state: ObservableState<PressStart?>,
    private val handler: InteractionSink?,
) {
    suspend fun observe(
        provider: PressScope,
        sampleValue: Long,
    ) {
        scope.launch {
            PressTracker(state, sampleValue, handler).run()
        }
        // The Boolean from awaitRelease is passed on as the flag that makes StateEmitter emit a
        // release or a cancel.
        val booleanValue = provider.awaitRelease()
        scope.launch {
            StateEmitter(state, booleanValue, handler).emit()
        }
    }
}
