package fiscalization

/** The registrar's answer to a request for [T]: the value, an error text, or no registrar set up. */
sealed interface FiscalResult<out T>

class FiscalSuccess<out T>(val value: T) : FiscalResult<T>

class FiscalError(val message: String) : FiscalResult<Nothing>

data object FiscalUnavailable : FiscalResult<Nothing>

/** How opening the registrar's shift ended. */
sealed interface FiscalOpenResult

/** No registrar, or its shift was already open and kept. */
data object FiscalOpenSkipped : FiscalOpenResult

/** The registrar's shift was already open: the cashier is asked whether to keep it. */
class FiscalAlreadyOpen(val shift: Any?) : FiscalOpenResult

/** The open was given up without an answer to show. */
class FiscalOpenCancelled : FiscalOpenResult

class FiscalOpenFailed(val reason: String) : FiscalOpenResult

class FiscalShiftOpened(val cashIn: CashInResult) : FiscalOpenResult

/** How depositing the change float went after the registrar's shift opened. */
sealed interface CashInResult

data object CashInNotRequired : CashInResult

class CashInDone(val amount: Long) : CashInResult

class CashInFailed(val amount: Long, val reason: String) : CashInResult

class CashInUnconfirmed(val amount: Long) : CashInResult
