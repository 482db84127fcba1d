/*
 * A suspend function whose behavior is chosen at construction. Two modes animate an elevation
 * value held by a FlowState and return Unit. The ScrollTarget mode scrolls vertically through the
 * node's ScrollByOffset semantics action and returns how much of the delta was consumed, as a
 * Float.
 */
package ui.animation.effects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ui.scroll.ScrollTarget

/**
 * Modes 0 and 1 animate one of the state's animatables to [elevation];
 * mode 2 scrolls the target vertically by the given delta and returns the consumed amount.
 */
class ElevationAnimation : suspend (Any?) -> Any? {
    private val state: Any?
    private val elevation: Float
    /**
     * This selects the mode: 0 uses elevationAnimatable, 1 uses trackElevationAnimatable, and
     * anything else scrolls.
     */
    private val animating: Int

    /**
     * The scroll mode never reads elevation, so it is set to 0.
     */
    constructor(target: ScrollTarget) {
        animating = 2
        state = target
        elevation = 0f
    }

    constructor(state: FlowState, elevation: Float, animating: Int) {
        this.animating = animating
        this.state = state
        this.elevation = elevation
    }

    override suspend fun invoke(value: Any?): Any? {
        when (animating) {
            0 -> {
                val flowState = state as FlowState
                val elevationState = flowState.elevationAnimatable
                // A null animatable makes this mode a no-op that still returns Unit.
                if (elevationState != null) {
                    // Which of the two specs is used depends on isEnabled at the time of the call.
                    elevationState.animateTo(
                        elevation,
                        if (flowState.isEnabled) androidx.compose.material3.a.f else androidx.compose.material3.a.g
                    )
                }
                return Unit
            }
            1 -> {
                val flowState = state as FlowState
                val trackElevation = flowState.trackElevationAnimatable
                if (trackElevation != null) {
                    trackElevation.animateTo(
                        elevation,
                        if (flowState.isEnabled) androidx.compose.material3.a.f else androidx.compose.material3.a.g
                    )
                }
                return Unit
            }
            else -> {
                val target = state as ScrollTarget
                val delta = (value as Number).toFloat()
                // This throws IllegalStateException if the node has no ScrollByOffset action.
                val scrollBy = checkNotNull(target.node.config.getOrNull(SemanticsActions.ScrollByOffset))
                target.node.config[SemanticsProperties.VerticalScrollAxisRange]
                // Only the y axis moves. For example, a delta of 40 scrolls by Offset(0, 40) and
                // returns the consumed y, which may be less.
                val consumed = scrollBy(Offset(0f, delta))
                return consumed.y
            }
        }
    }
}
