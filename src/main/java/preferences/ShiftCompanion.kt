package preferences

import app.fiscal.CashierRepository
import app.fiscal.EmptyOutcome
import app.fiscal.FiscalCashReport
import app.fiscal.FiscalOutcome
import app.fiscal.FiscalPrinterClient
import app.fiscal.FiscalReportParser
import app.fiscal.NoAnswer
import app.fiscal.RejectedOutcome
import app.shift.ReportState
import app.shift.StockReport
import app.shift.XReport
import fiscalization.FiscalError
import fiscalization.FiscalResult
import fiscalization.FiscalSuccess
import fiscalization.FiscalUnavailable
import kotlinx.serialization.json.JsonObject

/** The registrar's reports for the shift screen: each is printed on the registrar and read back. */
class ShiftCompanion(private val registrar: CashierRepository) {
    /** The X report: the counters of the registrar's current shift. */
    suspend fun xReport(): FiscalResult<ReportState> =
        report({ it.getXReport(true) }) { XReport(FiscalReportParser.summarize(it as JsonObject)) }

    /** The cash report: the cash in the drawer and the cash operations of the shift. */
    suspend fun cashReport(): FiscalResult<ReportState> =
        report({ it.getShiftCashReport(true) }) { StockReport(it as FiscalCashReport) }

    private suspend fun report(
        request: suspend (FiscalPrinterClient) -> FiscalOutcome,
        build: (Any?) -> ReportState,
    ): FiscalResult<ReportState> {
        val client = registrar.activeClient() ?: return FiscalUnavailable
        return when (val outcome = request(client)) {
            is EmptyOutcome -> FiscalSuccess(build(outcome.value))
            is RejectedOutcome -> FiscalError(outcome.message ?: outcome.returnCode)
            is NoAnswer -> FiscalError(outcome.detail)
        }
    }
}
