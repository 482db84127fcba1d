package app.shift

import app.fiscal.FiscalReportSummary

/** What closing the shift on the registrar gave; [message] is the text the registrar panel shows. */
sealed interface ZReportResult {
    val message: String?
}

/** The Z report printed; [report] is null when its counters are only on the tape. */
class ZReportPrinted(val report: FiscalReportSummary?, override val message: String?) : ZReportResult

/** The registrar could not be reached or did not answer. */
class ZReportFailed(val error: String) : ZReportResult {
    override val message: String get() = error
}

/** The registrar refused to close the shift. */
class ZReportRejected(val error: String) : ZReportResult {
    override val message: String get() = error
}

/** Questions and errors of the close, shown over the shift screen. */
class PendingReceiptsDialog(@JvmField val count: Int, @JvmField val amount: Long)

class ZReportErrorDialog(@JvmField val error: String)

class ZReportRejectedDialog(@JvmField val error: String)
