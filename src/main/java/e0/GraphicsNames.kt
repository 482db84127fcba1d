package e0

/** R8 names (L numbering) of RenderEffect and ImageBitmap. */
typealias M_2 = androidx.compose.ui.graphics.RenderEffect

typealias h_2 = androidx.compose.ui.graphics.ImageBitmap
