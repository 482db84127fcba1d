@file:JvmName("CustomerDisplayPicker")

package app.cashier.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.cashier.ui2.PrinterProfileAction
import app.display.DisplayMode
import app.format.ConfirmationDialog

/*
 * The settings' «Экран гостя» selector (r0.c_2.a, placed by CheckoutComposableLambda kind 6): one row per
 * DisplayMode (CheckoutComposableLambda kind 1, whose click is app.cashier.ui2.MultiAction kind 0), the status
 * line under them, and the confirmation MultiAction raises before this tablet becomes another till's display
 * (confirmed by app.cashier.ui2.PrinterProfileAction kind 0).
 */

/** What each mode does, as its row reads. */
fun modeLabel(mode: DisplayMode): String = when (mode) {
    DisplayMode.LOCAL -> "Второй экран этой кассы"
    DisplayMode.DISPLAY -> "Этот планшет — экран гостя другой кассы"
    DisplayMode.BROADCAST -> "Транслировать на второй планшет"
}

@Composable
fun ModeSelector(mode: DisplayMode?, status: String?, onModeChange: I2.c_2<Any?, Any?>) {
    val askDisplay = remember { mutableStateOf(false) }
    val option = CheckoutComposableLambda(mode, onModeChange, askDisplay, 1)
    Column {
        for (each in DisplayMode.entries) option.f(each, currentComposer, 0)
        if (status != null) Text(status)
    }
    if (askDisplay.value) {
        ConfirmationDialog(
            "Экран гостя другой кассы",
            "Этот планшет перестанет работать кассой и будет показывать гостю заказы выбранной кассы.",
            "Включить",
            { PrinterProfileAction(onModeChange, askDisplay, 0).invoke() },
            { askDisplay.value = false },
            true,
            "Отмена",
        )
    }
}

@Composable
fun ModeOption(option: DisplayMode, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, null)
        Text(modeLabel(option))
    }
}
