package app.print

/** An entry known by its id (app.print.MultiCaseConsumer kind 1 keeps the entries whose id is in a set). */
interface KeyedEntry {
    val id: String
}
