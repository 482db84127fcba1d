@file:JvmName("BoxScopes")

package app.payment

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The width a BoxWithConstraints gives its content, in dp (its Dp getter's JVM name holds a '-'). */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
