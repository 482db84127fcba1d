@file:JvmName("PresentationThemeKt")

package app.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The theme of the customer's screen (CustomerPresentation): Material colours for the light or the dark scheme
 * around [content], a composable lambda as the Java callers hand it in (invoked with the current composer).
 */
@Composable
fun PresentationTheme(dark: Boolean, content: Function2<Composer, Int, Any?>) {
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        content(currentComposer, 0)
    }
}
