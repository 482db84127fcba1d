package androidx.compose.foundation.layout

/**
 * BoxWithConstraintsScope's Dp getters for Java callers (their JVM names hold a '-'): the R8 letters b() and c()
 * of the scope (androidx.compose.foundation.layout.b_2) are maxHeight and maxWidth, in dp.
 */
object ConstraintsScopeSizes {
    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
