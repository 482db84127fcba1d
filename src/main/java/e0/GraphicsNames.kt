package e0

/** R8 names (L numbering) of RenderEffect, ImageBitmap and Canvas. */
typealias M_2 = androidx.compose.ui.graphics.RenderEffect

typealias h_2 = androidx.compose.ui.graphics.ImageBitmap

typealias d_2 = androidx.compose.ui.graphics.Canvas
