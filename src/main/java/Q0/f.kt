package Q0

/** R8 name (L numbering) of ResolvedTextDirection. */
typealias f = androidx.compose.ui.text.style.ResolvedTextDirection
