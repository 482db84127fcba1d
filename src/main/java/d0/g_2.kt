package d0

/** R8 name (L numbering) of Rect. */
typealias g_2 = androidx.compose.ui.geometry.Rect
