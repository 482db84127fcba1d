package S0

/** R8 name (L numbering) of FontScaleConverterFactory: a = forScale. */
object b_2 {
    fun a(fontScale: Float) = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.forScale(fontScale)
}
