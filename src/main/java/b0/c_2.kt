package b0

/** R8 name (L numbering) of CacheDrawScope. */
typealias c_2 = androidx.compose.ui.draw.CacheDrawScope
