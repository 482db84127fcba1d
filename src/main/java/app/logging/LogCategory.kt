package app.logging

/** The area a log line belongs to; [label] is the tag written to logcat and to the exported log. */
enum class LogCategory(val label: String) {
    AUTH("AUTH"),
    LIFECYCLE("APP"),
    NETWORK("NET"),
    ORDER("ORDER"),
    PRINTER("PRINTER"),
    SHIFT("SHIFT"),
    SOCKET("SOCKET"),
    UI("UI"),
}
