package app.fiscal

/** The starting value of the settings screen's cash check: no opening float is owed yet. */
object CashCheckDefaults {
    @JvmField
    val NONE: CashCheckResult = NothingToDo
}
