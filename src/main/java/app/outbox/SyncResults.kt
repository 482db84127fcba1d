package app.outbox

import app.sync.StuckOperation
import app.sync.SyncOutcome
import ru.bravevio.cashier.core.network.dto.SyncOperation

/**
 * Sorts one result of `POST sync/`: "ok" is applied and "skipped" (an op it depends on is not in
 * yet) waits for the next flush. An error the server reports as its own trouble, or a closed shift,
 * counts a failed try; any other error code means the server will never apply the op, so it is
 * dropped from the queue.
 */
fun classifySyncResult(type: String, status: String?, errorCode: String?): SyncOutcome = when (status) {
    "ok" -> SyncOutcome.APPLIED
    "skipped" -> SyncOutcome.RETRY
    else -> if (errorCode == null || errorCode == "SHIFT_CLOSED" || errorCode.startsWith("SERVER")) {
        SyncOutcome.FAILED
    } else {
        SyncOutcome.REJECTED
    }
}

/** The queued ops as the settings' sync-queue card lists them, with the time their clock stamp holds. */
fun toPendingOperationList(ops: List<SyncOperation>): List<StuckOperation> = ops.map { op ->
    StuckOperation(op.opId, op.type, op.payload?.tableId, op.hlc?.substringBefore(':')?.toLongOrNull() ?: 0L, null)
}
