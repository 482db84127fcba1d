@file:JvmName("q_2")

package c2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// R8 name (O numbering) of the merged coil-compose statics. Each function forwards to the real
// composable; the Compose compiler adds the Composer and $changed (and $default) parameters that
// the decompiled calls pass.

/** AsyncImage(model, contentDescription, modifier) with the remaining arguments at their defaults. */
@Composable
@NonRestartableComposable
fun b(model: Any?, contentDescription: String?, modifier: Modifier) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)
}

/**
 * SubcomposeAsyncImage with loading and error slots and a content scale. The sixth argument is
 * one that R8 kept although the call leaves it at its default (its $default bit is set).
 */
@Composable
@NonRestartableComposable
fun d(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    loading: Function4<Any?, Any?, Composer, Int, Any?>?,
    error: Function4<Any?, Any?, Composer, Int, Any?>?,
    unused: Any? = null,
    contentScale: ContentScale,
) {
    // The slots come as the app's composable lambdas (W.a); their invoke is the composable one.
    @Suppress("UNCHECKED_CAST")
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = loading as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
        error = error as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
        contentScale = contentScale,
    )
}

/**
 * SubcomposeAsyncImageContent with every argument at its default: R8 dropped the constant
 * $default mask, the values passed here are the placeholders that the call gives for defaults.
 */
@Composable
@NonRestartableComposable
fun f(
    scope: SubcomposeAsyncImageScope,
    modifier: Modifier?,
    painter: Painter?,
    contentDescription: String?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    clipToBounds: Boolean,
) {
    scope.SubcomposeAsyncImageContent()
}
