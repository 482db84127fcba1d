package logging

import app.logging.AppLogger

/*
 * The app's log under the names some files use (logging.AppLog, AppLogger, CashierLog with their
 * LogCategory and LogTag): every line goes to app.logging.AppLogger, in the category of the same name.
 */

/** The area a log line belongs to (the same areas as app.logging.LogCategory). */
enum class LogCategory { AUTH, LIFECYCLE, NETWORK, ORDER, PRINTER, SHIFT, SOCKET, UI }

/** The area a log line belongs to, as some stores name it. */
enum class LogTag { ORDER, PRINTER }

/** The app.logging category of the same name as [category] (an enum of this package or app.logging's). */
internal fun categoryOf(category: Any?): app.logging.LogCategory = when (category) {
    is app.logging.LogCategory -> category
    null -> app.logging.LogCategory.LIFECYCLE
    else -> app.logging.LogCategory.valueOf(category.toString())
}

object AppLog {
    @JvmField val lock = AppLogger.lock
    @JvmField val entries = AppLogger.entries
    @JvmField val timeFormat = AppLogger.timeFormat

    @JvmStatic @JvmOverloads fun debug(message: String, category: Any? = null, throwable: Throwable? = null) = AppLogger.debug(message, categoryOf(category), throwable)
    @JvmStatic @JvmOverloads fun info(message: String, category: Any? = null, throwable: Throwable? = null) = AppLogger.info(message, categoryOf(category), throwable)
    @JvmStatic @JvmOverloads fun warn(message: String, category: Any? = null, throwable: Throwable? = null) = AppLogger.warn(message, categoryOf(category), throwable)
    @JvmStatic @JvmOverloads fun error(message: String, category: Any? = null, throwable: Throwable? = null) = AppLogger.error(message, categoryOf(category), throwable)
    @JvmStatic @JvmOverloads fun d(message: String, category: Any? = null, throwable: Throwable? = null) = debug(message, category, throwable)
    @JvmStatic @JvmOverloads fun i(message: String, category: Any? = null, throwable: Throwable? = null) = info(message, category, throwable)
    @JvmStatic @JvmOverloads fun w(message: String, category: Any? = null, throwable: Throwable? = null) = warn(message, category, throwable)
    @JvmStatic @JvmOverloads fun e(message: String, category: Any? = null, throwable: Throwable? = null) = error(message, category, throwable)
}

object AppLogger {
    @JvmField val lock = app.logging.AppLogger.lock

    /** Whether debug lines are kept (the app logger's verbose switch). */
    @JvmStatic var enabled: Boolean
        get() = app.logging.AppLogger.enabled
        set(value) {
            app.logging.AppLogger.enabled = value
        }

    @JvmStatic @JvmOverloads fun log(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.info(message, category, throwable)
    @JvmStatic @JvmOverloads fun logInfo(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.info(message, category, throwable)
    @JvmStatic @JvmOverloads fun info(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.info(message, category, throwable)
    @JvmStatic @JvmOverloads fun warn(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.warn(message, category, throwable)
    @JvmStatic @JvmOverloads fun error(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.error(message, category, throwable)
    @JvmStatic @JvmOverloads fun e(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.error(message, category, throwable)
}

object CashierLog {
    @JvmStatic @JvmOverloads fun info(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.info(message, category, throwable)
    @JvmStatic @JvmOverloads fun warn(message: String, category: Any? = null, throwable: Throwable? = null) = AppLog.warn(message, category, throwable)
}
