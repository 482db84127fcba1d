package app.render2

/** R8 name (L numbering) of ViewConfiguration. */
typealias K0_2 = androidx.compose.ui.platform.ViewConfiguration
