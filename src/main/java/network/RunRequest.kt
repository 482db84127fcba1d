package network

import logging.categoryOf
import retrofit2.Response

/**
 * Runs one back-office call and returns its body, as [RequestExecutor.execute] does; [category] is a log
 * category of app.logging, logging or source (the names the callers use).
 */
suspend fun <T> runRequest(block: suspend () -> Response<T>, requestName: String, category: Any?): T =
    RequestExecutor.execute(block, requestName, categoryOf(category))

/** [runRequest] under the name the supplies view model calls it by. */
suspend fun <T> apiCall(block: suspend () -> Response<T>, requestName: String, category: Any?): T =
    runRequest(block, requestName, category)
