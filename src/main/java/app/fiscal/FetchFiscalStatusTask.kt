package app.fiscal

/**
 * Опрос фискального устройства: состояние (kind 0) или отчёт (kind 1).
 * Если фискальное устройство не задано или не включено, возвращается [EmptyOutcome].
 * Иначе возвращаются полученные данные ([ReceivedOutcome]) или текст ошибки ([FailedOutcome]).
 */
class FetchFiscalStatusTask(private val owner: FiscalIntentHandler, private val kind: Int) : suspend () -> Any {
    /**
     * Kind 0 reads status, any other kind reads the X report; without an active device the result
     * is EmptyOutcome.
     */
    override suspend fun invoke(): Any = when (kind) {
        0 -> owner.client.activeClient()?.let { client -> when (val result = client.fetchStatus(
            requestAlert = true,
        )) {
            is FiscalOutcome.NoAnswer -> ReceivedOutcome(result.value)
            is FiscalOutcome.Other -> FailedOutcome(owner.formatTimestamp(client, result))
            is FiscalOutcome.RejectedOutcome -> FailedOutcome(owner.formatTimestamp(client, result))
        } } ?: EmptyOutcome
        else -> owner.client.activeClient()?.let { client -> when (val result = client.getXReport(
            requestAlert = true,
        )) {
            is FiscalOutcome.NoAnswer -> ReceivedOutcome(FiscalReportSummary.parse(result.value))
            is FiscalOutcome.Other -> FailedOutcome(owner.formatTimestamp(client, result))
            is FiscalOutcome.RejectedOutcome -> FailedOutcome(owner.formatTimestamp(client, result))
        } } ?: EmptyOutcome
    }
}
