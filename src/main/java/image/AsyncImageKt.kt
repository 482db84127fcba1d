@file:JvmName("AsyncImageKt")

package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

// Made-up name of Coil 2's coil.compose.AsyncImageKt (singleton image loader).

/** AsyncImage(model, contentDescription, modifier) with the remaining arguments at their defaults. */
@Composable
@NonRestartableComposable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier) {
    coil.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)
}
