@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package F0

/** R8 name (L numbering) of ui-text's ParagraphInfo (a paragraph's place in a MultiParagraph). */
typealias q_2 = androidx.compose.ui.text.ParagraphInfo
