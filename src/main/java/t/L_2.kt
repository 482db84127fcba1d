package t

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Adapter for the R8 name t.L_2 (O numbering): the lambda group of the composed factories of the window-insets
 * paddings, which the app hands to composed(). Kind 3 is imePadding, kind 4 systemBarsPadding.
 */
class L_2(arity: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (kind == 3) Modifier.imePadding() else Modifier.systemBarsPadding()
}
