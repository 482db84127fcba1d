package Q0

/**
 * Adapter for the R8 name Q0.g_2 (L numbering): the boxed TextAlign (a value class on an Int), which the app
 * builds as new g_2(value) for the text composables; boxed() is the real boxed TextAlign.
 */
class g_2(@JvmField val a: Int) {
    fun boxed(): Any = I0.textAlignOf(a)
}
