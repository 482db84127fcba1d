@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.printer2

/** R8 name (L numbering) of foundation's LegacyTextFieldState, as the handwriting-range copy in CashierScreens reads it. */
typealias O_2 = androidx.compose.foundation.text.LegacyTextFieldState
