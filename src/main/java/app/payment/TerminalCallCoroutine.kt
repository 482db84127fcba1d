/*
 * Runs a terminal charge as a child job that the view model can cancel through terminalCall. It
 * maps the outcome to a TerminalActionState: Done with the result, Idle when only the charge was
 * cancelled, and Failed for any Exception, with non-terminal exceptions wrapped as TRANSPORT.
 */
package app.payment

import app.acquiring.ErrorKind
import app.acquiring.Terminal
import app.acquiring.TerminalException
import app.acquiring.charge
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.isActive
import ru.bravevio.cashier.features.payment.PaymentViewModel

internal suspend fun PaymentViewModel.terminalCall(
    terminal: Terminal,
    amount: Long,
    orderId: String,
): TerminalActionState = supervisorScope {
    // supervisorScope keeps a failed charge from cancelling the caller, and await rethrows the
    // failure into the catches below.
    val c = async { terminal.charge(amount, orderId) }
    terminalCall = c
    try {
        val r = c.await()
        TerminalActionState.Done(r)
    } catch (e: CancellationException) {
        // Отмена самой корутины пробрасывается; отменённый только вызов терминала даёт Idle.
        if (!coroutineContext.isActive) {
            throw e
        }
        TerminalActionState.Idle
    } catch (e: TerminalException) {
        TerminalActionState.Failed(e)
    } catch (e: Exception) {
        TerminalActionState.Failed(TerminalException(ErrorKind.TRANSPORT, e.message ?: "Ошибка терминала", e))
    } finally {
        // Cleared on every exit, including a rethrown cancellation.
        terminalCall = null
    }
}
