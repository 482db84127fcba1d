package app.shift

import app.fiscal.FiscalCashReport
import app.fiscal.FiscalReportSummary

/** A report printed on the registrar and shown to the cashier. */
sealed interface ReportState

/** The X report: the current fiscal shift's counters. */
class XReport(@JvmField val summary: FiscalReportSummary) : ReportState

/** The cash report: the cash in the drawer and its operations. */
class StockReport(@JvmField val report: FiscalCashReport) : ReportState

/** The registrar gave no report; [message] says why. */
class MissingReport(@JvmField val message: String) : ReportState
