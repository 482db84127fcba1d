package X

/** R8 name (L numbering) of Alignment. */
typealias c_2 = androidx.compose.ui.Alignment
