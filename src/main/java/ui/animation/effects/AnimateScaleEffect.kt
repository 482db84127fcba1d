/*
 * A suspend block runs one tween on a float scale, ending at 1.0 when expanded and 0.8 otherwise,
 * and ignores its scope argument.
 */
package ui.animation.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

/** Animates the scale to full size when [expanded], otherwise to 0.8. */
class AnimateScaleEffect(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val expanded: Boolean,
    private val animationSpec: TweenSpec<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val float1 = if (expanded) 1.0f else 0.8f
        // animateTo suspends until the tween ends, or is cancelled if another animation starts on
        // this Animatable.
        animatable.animateTo(float1, animationSpec)
    }
}
