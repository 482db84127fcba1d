package app.net

import app.logging.LogCategory
import network.RequestExecutor
import retrofit2.Response

/** One back-office call under the name the waiters' receipt requests use ([RequestExecutor.execute]). */
suspend fun <T> callApi(block: suspend () -> Response<T>, requestName: String, category: LogCategory): T =
    RequestExecutor.execute(block, requestName, category)
