package x0

/** R8 name (L numbering) of CompositionLocalsKt: q = LocalViewConfiguration. */
object e0_2 {
    @JvmField
    val q = androidx.compose.ui.platform.LocalViewConfiguration
}
