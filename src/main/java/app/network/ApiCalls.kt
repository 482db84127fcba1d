package app.network

import app.logging.LogCategory
import network.RequestExecutor
import retrofit2.Response

/** One back-office call under the name the waiters' precheck requests use ([RequestExecutor.execute]). */
object ApiCalls {
    suspend fun <T> request(block: suspend () -> Response<T>, requestName: String, category: LogCategory): T =
        RequestExecutor.execute(block, requestName, category)
}
