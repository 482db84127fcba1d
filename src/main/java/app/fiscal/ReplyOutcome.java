package app.fiscal;

/**
 * What one exchange with the fiscal registrar gave FiscalPrinterClient.sendRequest: the parsed
 * reply, or the failure already turned into an outcome. The Kotlin code calls it FiscalExchange.
 */
public sealed interface ReplyOutcome permits FailedResult, ReplyResult {
}
