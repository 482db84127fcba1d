package G0

/** R8 name (O numbering) of androidx.compose.ui.semantics.SemanticsPropertyReceiver, as Kotlin callers write it. */
typealias j_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
