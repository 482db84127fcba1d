@file:JvmName("CashierUtils")
@file:JvmMultifileClass

package app.trigger

import androidx.compose.runtime.Composable
import app.format.ConfirmationDialog
import app.kassa.KassaCashShortage

/**
 * The till's cash-shortage question over a form whose payout the back office refused (SupplyDialogs calls it here;
 * app.staff.StaffMessage.StaffDialog, which DeferredRowContent's kind 2 restarts, is its other name): the message of
 * the expense form's warning (ExpenseScreens), «Вывести кассу в минус» runs [onConfirm], «Отмена» [onDismiss].
 */
@Composable
fun ShortageDialog(shortage: KassaCashShortage, onConfirm: () -> Unit, onDismiss: () -> Unit, title: String? = null) {
    val shift = shortage.shiftNumber?.let { "Смена №$it." } ?: ""
    ConfirmationDialog(title, "Наличных в кассе " + formatSignedLong(shortage.available) + " меньше, чем нужно выдать. " + shift,
        "Вывести кассу в минус", onConfirm, onDismiss, true, "Отмена")
}
