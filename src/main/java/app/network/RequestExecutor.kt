package app.network

import retrofit2.Response

/** network.RequestExecutor's call in the argument order OrderStore passes it: name, category, then the call. */
object RequestExecutor {
    suspend fun <T> execute(requestName: String, category: Any?, block: suspend () -> Response<T>): T =
        network.runRequest(block, requestName, category)

    /** The same call in network.RequestExecutor's argument order, as ShiftStore passes it. */
    suspend fun <T> execute(block: suspend () -> Response<T>, requestName: String, category: app.logging.LogCategory): T =
        network.RequestExecutor.execute(block, requestName, category)
}
