package F0

/** R8 names (L numbering) of MultiParagraph and TextInclusionStrategy (b = ContainsCenter). */
typealias n_2 = androidx.compose.ui.text.MultiParagraph

object D_2 {
    val b: androidx.compose.ui.text.TextInclusionStrategy get() = androidx.compose.ui.text.TextInclusionStrategy.ContainsCenter
}
