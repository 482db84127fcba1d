/*
 * Every public call lands in write, which filters by level, writes the line to logcat and then
 * appends it to entries under lock. The list is kept to the newest MAX_ENTRIES lines. The volatile
 * enabled flag is read on each write without the lock, so toggling it takes effect from the next
 * call on any thread.
 */
package app.logging

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The app's log: each line goes to logcat and into an in-memory list that Settings exports and
 * clears (under [lock]). Debug lines are kept only while verbose logging is [enabled]. The tree
 * calls it under several R8 and reader names (info/i/log/state/add/logInfo, warn/w/e, error, debug/d/c);
 * they all land here.
 */
object AppLogger {
    /**
     * These are the levels write handles, one branch each; only DEBUG is filtered by enabled.
     */
    enum class Level { DEBUG, INFO, WARN, ERROR }

    /**
     * time is the wall-clock milliseconds taken when the entry is added, and message already
     * carries any throwable's text.
     */
    class Entry(val time: Long, val level: Level, val tag: LogCategory, val message: String)

    /**
     * This is the list's upper bound; write trims the oldest entries after each add.
     */
    private const val MAX_ENTRIES = 2000

    @JvmField val lock = ReentrantLock()
    /**
     * The ArrayList is not synchronized on its own, so any reader or writer must hold lock.
     */
    @JvmField val entries = ArrayList<Entry>()
    /**
     * Locale.ROOT keeps the digits and separators the same whatever the device locale is.
     */
    @JvmField val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)

    @JvmField @Volatile var enabled = false

    @JvmStatic @JvmOverloads
    fun debug(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) =
        write(Level.DEBUG, message, category, throwable)

    @JvmStatic @JvmOverloads
    fun info(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) =
        write(Level.INFO, message, category, throwable)

    @JvmStatic @JvmOverloads
    fun warn(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) =
        write(Level.WARN, message, category, throwable)

    @JvmStatic @JvmOverloads
    fun error(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) =
        write(Level.ERROR, message, category, throwable)

    @JvmStatic @JvmOverloads fun d(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = debug(message, category, throwable)
    @JvmStatic @JvmOverloads fun c(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = debug(message, category, throwable)
    @JvmStatic @JvmOverloads fun i(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = info(message, category, throwable)
    /**
     * Unlike the other aliases, this one names its third parameter error, which matters to Kotlin
     * callers that pass it by name.
     */
    @JvmStatic @JvmOverloads fun log(message: String, category: LogCategory = LogCategory.LIFECYCLE, error: Throwable? = null) = info(message, category, error)
    @JvmStatic @JvmOverloads fun state(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = info(message, category, throwable)
    @JvmStatic @JvmOverloads fun logInfo(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = info(message, category, throwable)
    @JvmStatic @JvmOverloads fun add(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = info(message, category, throwable)
    @JvmStatic @JvmOverloads fun w(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = warn(message, category, throwable)
    @JvmStatic @JvmOverloads fun e(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = error(message, category, throwable)

    private fun write(level: Level, message: String, category: LogCategory, throwable: Throwable?) {
        // A debug line with verbose logging off goes neither to logcat nor to the list.
        if (level == Level.DEBUG && !enabled) return
        // NETWORK, for example, gives the tag "Cashier/NET".
        val tag = "Cashier/" + category.label
        when (level) {
            Level.DEBUG -> Log.d(tag, message, throwable)
            Level.INFO -> Log.i(tag, message, throwable)
            Level.WARN -> Log.w(tag, message, throwable)
            Level.ERROR -> Log.e(tag, message, throwable)
        }
        // Only the throwable's toString is kept in the list, not its stack trace. For example,
        // "Send failed" with an IOException becomes "Send failed (java.io.IOException: timeout)".
        val text = if (throwable == null) message else message + " (" + throwable + ")"
        // Only the list append and trim run under the lock; the logcat write above does not.
        lock.withLock {
            entries.add(Entry(System.currentTimeMillis(), level, category, text))
            // With 2001 entries, subList(0, 1) is cleared, which drops the oldest and leaves the
            // newest 2000.
            if (entries.size > MAX_ENTRIES) entries.subList(0, entries.size - MAX_ENTRIES).clear()
        }
    }
}
