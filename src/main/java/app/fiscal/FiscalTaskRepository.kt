/*
 * Wraps the cash-register API for fiscal tasks: fetching, claiming, releasing and renewing them,
 * each call routed through safeApiCall with its own tag and the network log category.
 */
package app.fiscal

import app.format.ConfirmDialog
import app.kassa.KassaApi
import app.kassa.renewFiscalTasks
import app.logging.LogCategory
import ru.bravevio.cashier.core.network.dto.FiscalTaskClaimResponseDto
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto
import ru.bravevio.cashier.core.network.dto.FiscalTasksResponseDto
import ru.bravevio.cashier.core.network.dto.FiscalTaskReleaseRequest

class FiscalTaskRepository(private val api: KassaApi) {


    suspend fun claim(taskId: String): FiscalTaskDto? {
        val resp: FiscalTaskClaimResponseDto = safeApiCall("fiscal.tasks.claim", LogCategory.NETWORK) { api.claimFiscalTask(taskId) }
        // Returns a task only when the response both lists it and reports its id as claimed; for
        // example, a listed task missing from claimedIds yields null.
        return resp.tasks.firstOrNull { it.taskId == taskId && resp.claimedIds.contains(taskId) }
    }

    suspend fun fetchTasks(): List<FiscalTaskDto> {
        val resp: FiscalTasksResponseDto = safeApiCall("fiscal.tasks", LogCategory.NETWORK) { api.getFiscalTasks() }
        return resp.tasks
    }

    suspend fun release(taskIds: String, comment: String?, resolution: String, forced: Boolean) {
        safeApiCall("fiscal.tasks.release", LogCategory.NETWORK) {
            // taskIds is a single string turned into ids by ConfirmDialog.parseIds, the reason is
            // cut to 300 characters, and force is sent as true or as null, never as false.
            api.releaseFiscalTasks(
                FiscalTaskReleaseRequest(
                    taskIds = ConfirmDialog.parseIds(taskIds),
                    reason = comment?.take(300),
                    resolution = resolution,
                    force = forced.takeIf { it }
                )
            )
        }
    }

    suspend fun renew(list: ArrayList<String>) {
        safeApiCall("fiscal.tasks.renew", LogCategory.NETWORK) {
            api.renewFiscalTasks(list)
        }
    }
}
