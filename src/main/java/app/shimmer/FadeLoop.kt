package app.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Builds the block that animates the state's animatable to [targetValue]. */
@Suppress("UNCHECKED_CAST")
internal fun PrintCheckState.fadeTo(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
): suspend CoroutineScope.() -> Unit = {
    (animatable as Animatable<Float, AnimationVector1D>).animateTo(targetValue, animationSpec)
}

/**
 * Runs a frame callback for [transition] on every frame while the scope is active.
 */
internal suspend fun CoroutineScope.fadeLoop(
    transition: n.a0_2,
) {
    // Read once, so every frame callback in the loop gets the same scale.
    val durationScale = n.e_2.h(coroutineContext)
    // Ends only through cancellation; isActive is checked between frames, one callback per frame.
    while (isActive) {
        withFrameNanos(n.Y_2(transition, durationScale))
    }
}
