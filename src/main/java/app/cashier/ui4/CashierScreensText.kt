@file:JvmName("CashierScreensKt")
@file:JvmMultifileClass

package app.cashier.ui4

// The text helpers the forms take from CashierScreensKt (its other parts: CashierScreensIcons.kt, the hall's HallScreens.kt).

/** Whether [ch] is white space (Kotlin's Char.isWhitespace), e.g. the spaces an amount field drops. */
fun isWhitespace(ch: Char): Boolean = ch.isWhitespace()

/** A zone's title: «Зал» for the hall, «С собой» for takeaway, any other zone by its own name. */
fun zoneTitle(zone: String): String = when (zone) {
    "hall" -> "Зал"
    "takeaway" -> "С собой"
    else -> zone
}
