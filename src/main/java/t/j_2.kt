package t

import androidx.compose.ui.Alignment

/**
 * Adapter for the R8 name t.j_2 (O numbering): the lambda group of the alignment lambdas that
 * Arrangement.spacedBy(space, alignment) hands to SpacedAligned. R8 folded the one alignment each lambda
 * ever received: kind 1 the horizontal one (End), kind 2 the vertical one (Top).
 */
class j_2(arity: Int, @JvmField val kind: Int) {
    val horizontal: Alignment.Horizontal get() = Alignment.End
    val vertical: Alignment.Vertical get() = Alignment.Top
}
