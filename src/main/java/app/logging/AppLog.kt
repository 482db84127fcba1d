/*
 * Gives Java and Kotlin callers a second entry point to the app log, with no state of its own.
 * Every call forwards at once to AppLogger with the same message, category and throwable, so both
 * objects fill one list and share one verbose-logging switch.
 */
package app.logging

/** The app's log under the name some files use: every line goes to [AppLogger]. */
object AppLog {
    /**
     * This is the same lock object as AppLogger.lock, so holding either one guards the one shared
     * entries list.
     */
    @JvmField val lock = AppLogger.lock

    @JvmStatic @JvmOverloads fun debug(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = AppLogger.debug(message, category, throwable)
    /**
     * Goes to debug, so the line is dropped unless verbose logging is on.
     */
    @JvmStatic @JvmOverloads fun c(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = AppLogger.debug(message, category, throwable)
    @JvmStatic @JvmOverloads fun info(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = AppLogger.info(message, category, throwable)
    @JvmStatic @JvmOverloads fun warn(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = AppLogger.warn(message, category, throwable)
    @JvmStatic @JvmOverloads fun error(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = AppLogger.error(message, category, throwable)
    /**
     * Goes to error, so it is kept at ERROR level.
     */
    @JvmStatic @JvmOverloads fun e(message: String, category: LogCategory = LogCategory.LIFECYCLE, throwable: Throwable? = null) = AppLogger.error(message, category, throwable)
}
