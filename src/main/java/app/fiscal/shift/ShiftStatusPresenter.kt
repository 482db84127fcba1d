/*
 * Turns fiscal payment and shift results into one user-facing message: each function runs the
 * given suspend block, maps its result to Russian text with an error flag, and stores a new
 * FiscalShiftUi holding that message.
 */
package app.fiscal.shift

import app.fiscal.PaymentOutcome
import app.fiscal.ShiftState
import app.fiscal.ShiftOpened
import app.fiscal.ShiftClosed
import app.fiscal.ShiftFailed
import app.fiscal.ShiftAlreadyOpen
import app.fiscal.ShiftStateNone
import app.fiscal.FailedResult2
import app.fiscal.UnknownResult2
import app.fiscal.PaymentDone
import app.shift.ShiftSync
import ru.bravevio.cashier.features.settings.FiscalViewModel

internal suspend fun FiscalViewModel.presentPaymentOutcome(block: suspend () -> PaymentOutcome)
{
	val outcome = block()
	val text = when(outcome)
	{
		PaymentOutcome.None -> "Вносить нечего."
		is PaymentDone -> "Размен " + ShiftSync.formatMoney(outcome.amount) + " на ФР внесён."
		is FailedResult2 -> "Размен на ФР не внесён. " + outcome.message
		is UnknownResult2 -> "ФР не ответил: внесение " + ShiftSync.formatMoney(outcome.amount) + " не подтверждено."
	}

	// Anything other than PaymentDone, including None, is shown as an error.
	val isError = outcome !is PaymentDone
	val paymentLive = LiveMessage(text = text, isError)

	// Assigning a fresh FiscalShiftUi replaces whatever the previous state held.
	shiftUi.value = FiscalShiftUi(message = paymentLive)
}

/** An unsettled failure resets the shift UI to its defaults instead of showing a message. */
internal suspend fun FiscalViewModel.presentShiftOutcome(block: suspend () -> ShiftState)
{
	val result = block()
	shiftUi.value =
		if(result is ShiftFailed && result.unsettled) FiscalShiftUi()
		else
		{
			val text = when(result)
			{
				is ShiftOpened -> when
				{
					// When byUs is false the cash outcome is ignored and only the already-open
					// text is shown.
					!result.byUs -> "Смена ФР уже открыта."
					else -> when(val cash = result.cash)
					{
						PaymentOutcome.None -> "Смена ФР открыта."
						is PaymentDone -> "Смена ФР открыта, размен " + ShiftSync.formatMoney(cash.amount) + " внесён."
						is FailedResult2 -> "Смена ФР открыта, но размен " + ShiftSync.formatMoney(cash.amount) + " не внесён. " + cash.message
						is UnknownResult2 -> "Смена ФР открыта. Внесение размена " + ShiftSync.formatMoney(cash.amount) + " не подтверждено."
					}
				}

				is ShiftClosed -> when
				{
					!result.byUs -> "Смена ФР уже закрыта."
					else -> when(val rep = result.report)
					{
						// A null report still gives a closed message, pointing to the paper tape
						// instead of a report summary.
						null  -> "Смена ФР закрыта. Z-отчёт — на ленте."
						else -> "Смена ФР закрыта. Z-отчёт: " + ShiftSync.describeReport(rep) + "."
					}
				}

				is ShiftAlreadyOpen -> "Смена ФР уже открыта."
				ShiftStateNone -> "На этой кассе ФР не задан или выключен."
				is ShiftFailed -> result.message
			}

			// Unlike the payment path, a ShiftOpened with a failed or unconfirmed cash entry is
			// not flagged as an error.
			val isError = result is ShiftFailed
			val liveMessage = LiveMessage(text = text, isError)

			FiscalShiftUi(message = liveMessage)
		}
}
