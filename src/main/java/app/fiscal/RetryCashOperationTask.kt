/*
 * Retries a rejected cash removal for its full stored amount, returning PaymentOutcome unless the
 * intent exists, is a rejected removal, has a positive amount and an active client exists.
 */
package app.fiscal

/**
 * Повторное изъятие наличных по отклонённой операции: запись помечается как "RETRIED",
 * затем REMOVE_CASH проводится заново на всю сумму.
 */
class RetryCashOperationTask(private val owner: FiscalIntentHandler, private val label: String) : suspend () -> Any {

    override suspend fun invoke(): Any {
        val entity = owner.repository.findCashIntent(label) ?: return PaymentOutcome
        if (!FiscalIntentHandler.isRejectedCashRemoval(entity)) return PaymentOutcome
        val amount = entity.amount
        if (amount == null || amount <= 0L) return PaymentOutcome
        val client = owner.client.activeClient() ?: return PaymentOutcome

        // The old record is marked before the new REMOVE_CASH runs, so it stays marked even if
        // that call fails.
        owner.repository.saveIntent(entity.copy(rejectReason = "RETRIED", updatedAt = owner.timeSource()))

        return owner.runCashOperation(
            client, "REMOVE_CASH", amount, FiscalShiftContext(entity.shiftId, null, null), entity.note.orEmpty(),
        )
    }
}
