package app.shift

import app.fiscal.FiscalReportSummary
import java.math.BigDecimal

/**
 * The shift screen's form: the opening and closing fields, the printer action in progress, the
 * question put to the cashier ([AlreadyOpenQuestion][shift.AlreadyOpenQuestion], [PendingReceiptsDialog],
 * [ZReportErrorDialog], [ZReportRejectedDialog]), a note after the fiscal open, the last X or cash report
 * and the Z report of the last close.
 */
data class ShiftFormState(
    @JvmField val cashierName: String,
    @JvmField val nameError: String?,
    @JvmField val confirmingClose: Boolean,
    @JvmField val openingCash: BigDecimal,
    @JvmField val closingCash: BigDecimal,
    @JvmField val actionInProgress: String?,
    @JvmField val fiscalNote: String?,
    @JvmField val pendingAction: Any?,
    @JvmField val lastReport: ReportState?,
    @JvmField val zReport: FiscalReportSummary?,
) {
    /** The name field's error and the close confirmation under the names the shift screen reads. */
    @JvmField val openingNotes: String? = nameError

    @JvmField val showStatus: Boolean = confirmingClose

    /** The opening cash as the payment screen's shift form shows it. */
    @JvmField val openingCashText: String = openingCash.toPlainString()
}

/** The copy under the field names of the close (ShiftCloseSteps.startWork): dialog, phase, notice, cashAmount. */
fun ShiftFormState.copy(
    dialog: Any? = pendingAction,
    phase: String? = actionInProgress,
    notice: String? = fiscalNote,
    cashAmount: BigDecimal = closingCash,
    zReport: FiscalReportSummary? = this.zReport,
): ShiftFormState = copy(pendingAction = dialog, actionInProgress = phase, fiscalNote = notice, closingCash = cashAmount, zReport = zReport)
