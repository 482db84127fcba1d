/*
 * Ends a recorded press. A stored start is emitted as a release when the flag is true or as a
 * cancel when it is false, then cleared; with no stored start nothing happens.
 */
package app.printer2

import app.interaction.InteractionSink
import app.interaction.PressCancel
import app.interaction.PressRelease
import app.interaction.PressStart
import app.state.ObservableState

class StateEmitter(
    private val source: ObservableState<PressStart?>,
    private val flag: Boolean,
    private val sink: InteractionSink?,
) {
    suspend fun emit() {
        val value = source.value
        val typedValue = value ?: return
        val interaction = if (flag) PressRelease(typedValue) else PressCancel(typedValue)
        sink?.emit(interaction)
        source.value = null
    }
}
