/*
 * Holds three animatables that start at 0 and two Compose state flags for one shimmer pass, which
 * run drives through fadeIn and fadeOut.
 */
package app.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

internal class ShimmerController(
    var target: d0.e_2?,
    val extent: Float,
    val animated: Boolean,
) {
    var startValue: Float? = null
    var trackedTarget: d0.e_2? = null
    val fadeInAnimatable = Animatable(0f)
    val fadeOutAnimatable = Animatable(0f)
    val pulseAnimatable = Animatable(0f)
    val finishSignal = CompletableDeferred<Unit>(null)
    val isLoading = mutableStateOf(false)
    val hasTarget = mutableStateOf(false)

    /** Fades in, waits for [finishSignal], then fades out. */
    suspend fun run() {
        fadeIn()
        isLoading.value = true
        // If finishSignal is never completed, this wait never ends and fadeOut never runs.
        finishSignal.await()
        fadeOut()
    }
}
