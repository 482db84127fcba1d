/*
 * Runs one cash operation chosen by kind: 0 deposits ("ADD_CASH") and 1 withdraws ("REMOVE_CASH")
 * through runCashOperation on the owner's active client, and any other kind reconciles a stored
 * cash intent found by label. Reconciling checks that the intent is a cash type and stuck, then
 * asks verifyByReport to compare the device report with the saved opsBefore counter.
 */
package app.fiscal

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/**
 * Кассовая операция: внесение (kind 0), изъятие (kind 1) или сверка зависшей операции по отчёту ФР (kind 2).
 */
class CashOperationTask(
    private val owner: FiscalIntentHandler,
    private var amount: Long,
    private var shiftContext: FiscalShiftContext?,
    private val label: String,
    private val kind: Int,
) : suspend () -> Any {

    /**
     * Reconcile variant: amount 0 and no shift context, because reconcile uses only label.
     */
    constructor(owner: FiscalIntentHandler, label: String) : this(owner, 0L, null, label, 2)

    override suspend fun invoke(): Any = when (kind) {
        0 -> {
            val client = owner.client.activeClient()
            if (client != null) owner.runCashOperation(client, "ADD_CASH", amount, shiftContext, label) else PaymentOutcome
        }
        1 -> {
            val client = owner.client.activeClient()
            if (client != null) owner.runCashOperation(client, "REMOVE_CASH", amount, shiftContext, label) else PaymentOutcome
        }
        else -> reconcile()
    }

    private suspend fun reconcile(): Any {
        val entity = owner.repository.findCashIntent(label) ?: return PaymentOutcome
        // Intents that are not a cash type, or are not stuck at the current time, are left
        // untouched.
        if (entity.kind !in FiscalIntentHandler.cashOperationTypes ||
            !FiscalIntentHandler.isStuckEntry(entity, owner.timeSource())
        ) return PaymentOutcome

        // A missing amount is reported as 0 in every result below.
        val entityAmount = entity.amount ?: 0L
        val client = owner.client.activeClient() ?: return FailedResult2(entityAmount, label, null)

        // Счётчик операций, прочитанный до операции и сохранённый в JSON записи
        val opsBefore = runCatching {
            (Json.parseToJsonElement(entity.detailsJson).jsonObject["opsBefore"] as? JsonPrimitive)?.longOrNull?.toInt()
        }.getOrNull()
        // An absent key, a non-number or unparsable JSON all give null here, which leaves no
        // baseline for the report check.
        if (opsBefore == null) {
            return FailedResult2(
                entityAmount,
                label,
                "Свериться не с чем: отчёт до операции не был прочитан. Сверьте отчёт по наличным на ФР.",
            )
        }

        val accepted = owner.verifyByReport(client, entity, opsBefore)
        // true completes the intent, false stores it as REJECTED with the current time, and null
        // leaves the record unchanged.
        return when (accepted) {
            true -> owner.completeIntent(entity)
            false -> {
                owner.repository.saveIntent(entity.copy(status = "REJECTED", updatedAt = owner.timeSource()))
                RejectedResult(entityAmount, "По отчёту ФР операция не прошла.", entity.externalId)
            }
            null -> FailedResult2(entityAmount, label, null)
        }
    }
}
