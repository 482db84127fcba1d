package t

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Adapter for the R8 name t.w0 (O numbering): the composed factory of consumeWindowInsets(insets) (kind 0). */
class w0(private val insets: WindowInsets, kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier.consumeWindowInsets(insets)
}
