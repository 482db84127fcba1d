/*
 * A suspend block moves a Dp animatable to a new target, either by an instant jump or by an
 * animation given the previous and new interactions. It records the causing interaction for the
 * next run.
 */
package ui.animation.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import ui.animation.CoroutineAnimations

/**
 * Moves the animatable to [target] (snapping when not enabled) and remembers [interaction]
 * as the last one.
 */
class AnimateStateUpdate(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Dp,
    private val enabled: Boolean,
    private val interaction: Interaction?,
    private val lastInteraction: MutableState<Interaction?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the target is unchanged nothing happens, and lastInteraction is not updated either.
        if (animatable.targetValue != target) {
            if (!enabled) {
                animatable.snapTo(target)
            } else {
                val from = lastInteraction.value
                CoroutineAnimations.animate(animatable, target, from, interaction)
            }
            // This runs only after the snap or animation returns, so a run cancelled mid-animation
            // leaves the old interaction stored.
            lastInteraction.value = interaction
        }
    }
}
