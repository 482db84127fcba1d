package app.cashier.tasks

import app.logging.LogCategory
import network.RequestExecutor
import retrofit2.Response

/** The back-office call helper under the name the store's repositories use ([RequestExecutor.execute]). */
object ApiCalls {
    @JvmStatic
    suspend fun <T> call(namedCall: suspend () -> Response<T>, endpointName: String, category: LogCategory): T =
        RequestExecutor.execute(namedCall, endpointName, category)
}
