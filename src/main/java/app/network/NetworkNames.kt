package app.network

/*
 * The network classes under the names the payment view model imports them by (this package's
 * other files are another version's copies, kept out).
 */

typealias Connectivity = app.kassa.ConnectivityMonitor

/** Whether the back office can be reached. */
val Connectivity.online get() = onlineFlow

typealias ApiException = app.kassa.ApiException

/** An error of the back office: [code] its HTTP status (the body is not kept). */
fun ApiException(body: Any?, code: Int, message: String, cause: Throwable?): ApiException =
    app.kassa.ApiException(code, "HTTP_$code", message, cause)
