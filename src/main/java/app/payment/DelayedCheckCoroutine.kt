package app.payment

/** Отправляет отложенные данные, ошибки игнорируются. */
private suspend fun FiscalCoordinator.sendPending() {
    runCatching { reporter.sendPendingIntents() }
}

/** Запрашивает свежий результат с таймаутом 10 минут, ошибки игнорируются. */
private suspend fun FiscalCoordinator.delayedCheck() {
    // 600_000 ms is 10 minutes. Failures are discarded.
    runCatching { registrar.getFreshResult(600_000L) }
}
