package app.fiscal

/*
 * Result families of the fiscal code whose members are Java classes (Done, Failed, ShiftOpened, ...)
 * with a few Kotlin objects; each interface names what it is the result of.
 */

/** How a fiscal task (a receipt or refund the back office asked for) went: Done, Failed, NotEnoughCash, UnknownResult. */
interface FiscalResult

/** The result a batch of task receipts stopped at (FiscalReceiptBatch's default constructor takes it). */
interface FiscalStopResult : FiscalResult

/** How a cash-in or cash-out on the registrar went: PaymentDone, FailedResult2, UnknownResult2, or [None]. */
interface PaymentOutcome {
    /** Nothing was sent: no registrar is active, or there was nothing to deposit or to retry. */
    companion object None : PaymentOutcome
}

/** Whether the opening float of the registrar's shift is still owed: NotAdded, Unconfirmed or [NothingToDo]. */
interface CashCheckResult

object NothingToDo : CashCheckResult

/** How opening or closing the registrar's shift went. */
interface ShiftState

/** The registrar's shift was already open when the till opened its own (the cashier decides: keep it or restart it). */
class ShiftAlreadyOpen(@JvmField val status: FiscalStatus?) : ShiftState

/** The shift cannot close yet: [details] says which receipts the registrar still has to settle. */
class ShiftPending(@JvmField val details: String) : ShiftState

/** The registrar's shift was already in the wanted state; nothing was sent. */
object ShiftUnchanged : ShiftState

/** No registrar is set up or it is switched off on this till. */
object ShiftStateNone : ShiftState

/** What closing the shift on the registrar gave: ShiftResultClosed or ShiftResultFailed. */
interface ShiftResult

/** What looking a journal row up on the registrar gave: DoneResult, SilentResult or [NotFound]. */
interface ProcessResult

typealias ProcessOutcome = ProcessResult

/** The registrar has no document under the row's externalId. */
object NotFound : ProcessResult

/** A stuck cash operation that the registrar's cash report shows never went through. */
class RejectedResult(@JvmField val amount: Long, @JvmField val message: String, @JvmField val externalId: String) : PaymentOutcome

/**
 * How the cashier wants a sale's receipt made: [Print] (the first attempt, or again after a
 * failure), [RestartShift] (close and reopen the registrar's shift first, when it ran past 24 hours)
 * or Skip(reason, rc) (take the payment without a receipt).
 */
interface AttemptResult {
    object Print : AttemptResult

    object RestartShift : AttemptResult
}

typealias FiscalStep = AttemptResult

/** The registrar isn't set up to print receipts on this till. */
object NotSupported : FiscalResult

/** Another till has the task, or the back office closed it without a receipt. */
object AlreadyFiscalized : FiscalResult

/** A fiscal task's kind as the journal keeps it. */
enum class TaskKind(@JvmField val journalKind: String, @JvmField val operationType: String) {
    PAYMENT("TASK_RECEIPT", "INCOME"),
    REFUND("REFUND", "REVERT_INCOME"),
}
