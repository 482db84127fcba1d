package app.acquiring

/** Whether the terminal splits a card payment itself (then the restored payment keeps the screen's method). */
interface SplitSettings {
    fun isActive(): Boolean
}
