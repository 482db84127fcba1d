package app.kassa

import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.FiscalDocumentAck
import ru.bravevio.cashier.core.network.dto.FiscalDocumentRequest
import ru.bravevio.cashier.core.network.dto.FiscalTaskClaimResponseDto
import ru.bravevio.cashier.core.network.dto.FiscalTaskIdsRequest
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.core.network.dto.UpdateTableRequest

/** Calls that the stores make in their own terms, on KassaApi's endpoints. */

/** Removes a table from the hall: `PATCH tables/{id}/` with is_active false. */
suspend fun KassaApi.deactivateTable(id: String): Response<TableDto> =
    updateTable(id, UpdateTableRequest(8, null, null, null, false))

/** Claims (again) the fiscal tasks this till is working on: `POST fiscal/tasks/claim/`. */
suspend fun KassaApi.renewFiscalTasks(ids: List<String>): Response<FiscalTaskClaimResponseDto> =
    claimFiscalTasks(FiscalTaskIdsRequest(ids))

/** Claims one fiscal task for this till. */
suspend fun KassaApi.claimFiscalTask(id: String): Response<FiscalTaskClaimResponseDto> =
    claimFiscalTasks(FiscalTaskIdsRequest(listOf(id)))

/** Reports a fiscal document; its external id is the Idempotency-Key, so a resend is not counted twice. */
suspend fun KassaApi.sendFiscalDocument(request: FiscalDocumentRequest): Response<FiscalDocumentAck> =
    createFiscalDocument(request, request.externalId)
