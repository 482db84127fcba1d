package log

/** The category of a log line (the app log's). */
typealias LogCategory = app.logging.LogCategory

/** The app log under the name the table screen writes to. */
object AppLog {
    @JvmStatic
    fun write(message: String, category: LogCategory) = app.logging.AppLogger.info(message, category)
}
