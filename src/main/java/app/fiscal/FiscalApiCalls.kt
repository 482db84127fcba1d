package app.fiscal

import app.kassa.ApiErrorParser
import app.kassa.ApiException
import app.kassa.KassaApi
import app.logging.AppLogger
import app.logging.LogCategory
import java.io.IOException
import retrofit2.Response
import app.kassa.sendFiscalDocument as createFiscalDocumentOf
import ru.bravevio.cashier.core.network.dto.FiscalDocumentAck
import ru.bravevio.cashier.core.network.dto.FiscalDocumentRequest
import ru.bravevio.cashier.core.network.dto.FiscalTaskClaimResponseDto
import ru.bravevio.cashier.core.network.dto.FiscalTaskIdsRequest

/**
 * One back-office call of the fiscal code: the body of a 2xx answer, else ApiException (code 0 when
 * no answer came). [label] names the call in the log.
 */
suspend fun <T> safeApiCall(label: String, category: LogCategory, block: suspend () -> Response<T>): T {
    val response = try {
        block()
    } catch (e: IOException) {
        AppLogger.warn("$label: нет связи (${e.message})", category)
        throw ApiException(0, "NETWORK", e.message ?: label, e)
    }
    if (!response.isSuccessful) {
        AppLogger.warn("$label: HTTP ${response.code()}", category)
        throw ApiErrorParser.parseError(response)
    }
    return response.body() ?: throw ApiException(response.code(), "EMPTY", "$label: пустой ответ")
}

/** Claims one fiscal task for this till: `POST fiscal/tasks/claim/` with its id. */
suspend fun KassaApi.claimFiscalTask(taskId: String): Response<FiscalTaskClaimResponseDto> =
    claimFiscalTasks(FiscalTaskIdsRequest(listOf(taskId)))

/** Reports a fiscal document as FiscalReporter sends it: nothing back, ApiException when the office did not take it. */
suspend fun KassaApi.sendFiscalDocument(request: FiscalDocumentRequest) {
    safeApiCall<FiscalDocumentAck>("fiscal.document", LogCategory.NETWORK) { createFiscalDocumentOf(request) }
}
