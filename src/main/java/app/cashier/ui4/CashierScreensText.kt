@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

// The text helpers the forms take from CashierScreensKt (its other parts: CashierScreensIcons.kt, the hall's HallScreens.kt).

/** Whether [ch] is white space (Kotlin's Char.isWhitespace), e.g. the spaces an amount field drops. */
fun isWhitespace(ch: Char): Boolean = ch.isWhitespace()
