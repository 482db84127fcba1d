package app.network

import app.logging.LogCategory
import network.RequestExecutor
import retrofit2.Response

/** One back-office call: the body of a 2xx reply, else the ApiException RequestExecutor raises. */
suspend fun <T> executeRequest(block: suspend () -> Response<T>, requestName: String, category: LogCategory): T =
    RequestExecutor.execute(block, requestName, category)

/** The same call under the name the customer display uses. */
object NetworkCalls {
    suspend fun <T> traced(requestName: String, category: LogCategory, block: suspend () -> Response<T>): T =
        RequestExecutor.execute(block, requestName, category)
}
