package app.payment

import app.acquiring.TerminalException
import app.acquiring.TerminalResult

/**
 * How one call of the card terminal ended: [Done] (its result), [Failed] (the terminal's error) or
 * [Idle] (the call alone was cancelled by the cashier). The payment code names the family
 * TerminalActionState.
 */
interface ChargeOutcome {
    companion object {
        fun Done(result: TerminalResult): ChargeOutcome = app.payment.Done(result)

        fun Failed(error: TerminalException): ChargeOutcome = app.payment.Failed(error)

        val Idle: ChargeOutcome = ChargeIdle
    }
}

/** The terminal call was cancelled on its own (the payment goes on). */
object ChargeIdle : ChargeOutcome {
    override fun toString() = "Idle"
}

typealias TerminalActionState = ChargeOutcome
