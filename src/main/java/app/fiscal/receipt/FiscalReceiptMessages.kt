/*
 * Turns the outcome of a fiscal receipt batch into a notice for the cashier: a done notice with
 * the count, a failed notice, or an unknown notice that also keeps the task id. batchResult picks
 * the kind from done, stop and stoppedAt, and builds its text from taskTitle and statusText.
 */
package app.fiscal.receipt

import app.fiscal.AlreadyFiscalized
import app.fiscal.Done
import app.fiscal.Failed
import app.fiscal.FiscalReceiptBatch
import app.fiscal.FiscalResult
import app.fiscal.NotEnoughCash
import app.fiscal.NotSupported
import app.fiscal.UnknownResult
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel
import java.util.Locale

object FiscalReceiptMessages {

    fun batchResult(batch: FiscalReceiptBatch): Notice {
        val done = batch.done
        val stop = batch.stop
        val task = batch.stoppedAt
        // A stop without a task to name gives only its status text, and no stop at all gives a
        // done notice whose text depends on whether anything was fiscalized.
        if (stop == null || task == null) {
            if (stop != null) return FailedNotice(statusText(stop))
            return if (done == 0) {
                DoneNotice("Пробивать нечего: оплат без чека, которые ждут эту кассу, нет.")
            } else {
                DoneNotice("Пробито чеков: $done.")
            }
        }
        val msg = buildString {
            if (done == 0) {
                val what = taskTitle(task).replaceFirstChar { it.lowercase(Locale.ROOT) }

                append("Чек не пробит — ")
                append(what)
                append(": ")
            } else {
                // The failing receipt is number done + 1, and ORDINALS is read at index done, so
                // done = 2 looks up index 2 and falls back to "3-й" when there is no entry.
                val i: Int = done + 1
                val suffix = FiscalReceiptTasksViewModel.ORDINALS.getOrNull(done) ?: ("$i-й")
                val what = taskTitle(task).replaceFirstChar { it.lowercase(Locale.ROOT) }

                append("Пробито ")
                append(done)
                append(", ")
                append(suffix)
                append(" не прошёл — ")
                append(what)
                append(": ")
            }
            append(statusText(stop))
        }

        // An unknown outcome keeps the task id along with the message.
        return if (stop is UnknownResult) UnknownNotice(msg, task.taskId) else FailedNotice(msg)
    }

    /**
     * Failed and UnknownResult carry their own message, NotSupported and AlreadyFiscalized get
     * fixed explanations, and every other result, Done included, gets the generic retry text.
     */
    fun statusText(result: FiscalResult): String = when (result) {
        is Failed -> result.message
        is UnknownResult -> result.message
        NotSupported -> "Эта касса не пробивает чеки на ФР: включите это в Настройках → «Фискальный регистратор»."
        AlreadyFiscalized -> "Этот чек уже пробивает другая касса, или владелец закрыл оплату без чека."
        is NotEnoughCash, is Done -> "Не получилось. Повторите."
        else -> "Не получилось. Повторите."
    }

    /**
     * For example, order number 12 with place "A1" gives "Заказ № 12 · A1", while a missing order
     * or number gives just "Заказ" and a blank place is dropped.
     */
    fun taskTitle(task: FiscalTaskDto): String {
        val bo = task.order
        val pair = bo?.number?.let { n -> "Заказ № " + n.toInt() }
        val number = pair ?: "Заказ"

        val usr = bo?.place?.takeIf { !it.isBlank() }
        return listOfNotNull(number, usr).joinToString(" · ")
    }
}
