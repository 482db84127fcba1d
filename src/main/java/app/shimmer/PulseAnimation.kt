/*
 * Animates a ShimmerController's three animatables: fadeIn drives all three to 1 in parallel, and
 * fadeOut returns only fadeInAnimatable to 0.
 */
package app.shimmer

import androidx.compose.animation.core.tween
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun ShimmerController.fadeIn() {
    // coroutineScope waits for every launched child, so fadeIn returns only after the longest
    // tween (225 ms), and a failure in one child cancels the others.
    coroutineScope {
        launch {
            fadeInAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 75,
                    easing = n.y_2.b,
                ),
            )
        }
        launch {
            fadeOutAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 225,
                    easing = n.y_2.a,
                ),
            )
        }
        launch {
            pulseAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 225,
                    easing = n.y_2.b,
                ),
            )
        }
    }
}

internal suspend fun ShimmerController.fadeOut() {
    coroutineScope {
        // Only fadeInAnimatable is reset, over 150 ms; fadeOutAnimatable and pulseAnimatable are
        // not touched here.
        launch {
            fadeInAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 150,
                    easing = n.y_2.b,
                ),
            )
        }
    }
}
