/*
 * A suspend block brings a position to index, either by animating an Int animatable over a 350 ms
 * tween or by scrolling an item list's scroller. It ignores its scope.
 */
package ui.animation.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import ui.list.ItemListState

/** Moves to [index]: mode 0 animates an [Animatable], mode 1 scrolls an item list. */
class ShowIndexEffect(
    private val animationState: Any?,
    private val index: Int,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The Int animatable rounds intermediate frames to whole indices, and the call
            // suspends until the tween finishes or is cancelled.
            0 -> (animationState as Animatable<Int, AnimationVector1D>).animateTo(
                index,
                tween(durationMillis = 350)
            )
            else -> (animationState as ItemListState).scroller.scrollTo(index)
        }
    }
}
