/*
 * Builds the content and action slots of the printer picker and print-settings dialogs. The picker
 * lists found printers or shows address fields, and either path turns the choice into a
 * PrinterDraft handed to onSelect. The settings content edits the name, the line width, the code
 * page and the Windows-1251 flag through MutableStates that the settings actions read back when
 * adding. Each dialog's content and actions must be given the same state holders, because a toggle
 * or edit made in one is read by the other.
 */
package printers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.fiscal.shift.DiscoveredPrinter
import app.fiscal.shift.PrinterTransport
import app.printer.ui.PrinterDraft
import app.ui.screens.CashierScreens

/*
 * The parts of the readable printer dialogs of app.ui.screens.CashierScreens (PrinterPickerDialog,
 * PrintSettingsDialog, BorderedTextField). A new printer's draft starts with the default code page and
 * 32 characters a line, as the printer screens' own drafts do.
 */

private fun c(packed: Long): Color = Color(packed.toULong())

/**
 * Fills everything but the address, name and transport, so picking a printer yields a complete
 * draft that the settings dialog then edits.
 */
private fun draftOf(host: String, port: Int, name: String, transport: PrinterTransport): PrinterDraft =
    PrinterDraft(host, port, name, transport, app.print.TextEncoding.PC866.codePage, false, 32)

/** The input inside a bordered field, with its [placeholder] while empty. */
@Composable
fun BorderedTextFieldContent(value: String, onValueChange: (String) -> Unit, interactionSource: MutableInteractionSource, placeholder: String?) {
    Box(Modifier.fillMaxSize().padding(horizontal = theme.Dimens.medium.dp), contentAlignment = Alignment.CenterStart) {
        // The placeholder is drawn first in the Box, so it lies under the input and disappears as
        // soon as one character is typed.
        if (value.isEmpty() && placeholder != null) {
            Text(placeholder, color = c(theme.Colors.textHint), style = theme.Typography.body)
        }
        BasicTextField(value, onValueChange, Modifier.fillMaxWidth(), textStyle = theme.Typography.body, singleLine = true, interactionSource = interactionSource)
    }
}

/**
 * The print settings of a chosen printer: its name, the characters a line, and under "more" the code page
 * and whether it prints Cyrillic as Windows-1251 ([win1251]).
 */
@Composable
fun PrintSettingsContent(
    win1251: MutableState<Boolean>,
    name: MutableState<String>,
    paperChars: MutableState<Int>,
    codePage: MutableState<Int?>,
    showAdvanced: MutableState<Boolean>,
    paperCharsText: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.medium.dp)) {
        CashierScreens.FormTextField(name.value, { name.value = it }, label = "Название")
        CashierScreens.FormTextField(
            paperCharsText.value,
            {
                // The raw text is kept as typed, but the number changes only when the text parses:
                // "32" sets 32, while "3a" or an empty field leaves the last valid width in place.
                paperCharsText.value = it
                it.toIntOrNull()?.let { chars -> paperChars.value = chars }
            },
            label = "Символов в строке",
            keyboardType = KeyboardType.Number,
        )
        TextButton({ showAdvanced.value = !showAdvanced.value }) { Text(if (showAdvanced.value) "Скрыть" else "Ещё") }
        if (showAdvanced.value) {
            // Text that does not parse, including an empty field, sets the code page to null
            // rather than keeping the previous value.
            CashierScreens.FormTextField(
                codePage.value?.toString() ?: "",
                { codePage.value = it.toIntOrNull() },
                label = "Номер кодовой страницы",
                keyboardType = KeyboardType.Number,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Windows-1251", Modifier.weight(1f), color = c(theme.Colors.text), style = theme.Typography.body)
                Switch(win1251.value, { win1251.value = it })
            }
        }
    }
}

/** Adds the printer with the settings as edited. */
@Composable
fun PrintSettingsActions(
    onAdd: (PrinterDraft) -> Unit,
    printer: PrinterDraft,
    win1251: MutableState<Boolean>,
    name: MutableState<String>,
    paperChars: MutableState<Int>,
    codePage: MutableState<Int?>,
) {
    // Host, port and transport come from the draft picked earlier; only the edited fields are
    // taken from the states.
    components.AppButton("Добавить", {
        onAdd(PrinterDraft(printer.host, printer.port, name.value, printer.transport, codePage.value, win1251.value, paperChars.value))
    })
}

/** The found printers to pick from, or, in [manualEntry], the address fields. */
@Composable
fun PrinterPickerContent(
    isSearching: Boolean,
    discovered: List<*>,
    manualEntry: MutableState<Boolean>,
    host: MutableState<String>,
    port: MutableState<String>,
    onSelect: (PrinterDraft) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
        if (manualEntry.value) {
            CashierScreens.IpAndPortFields(host.value, port.value, { host.value = it }, { port.value = it })
        } else {
            CashierScreens.SearchStatus(discovered.size, isSearching)
            for (item in discovered) {
                // The list must hold only DiscoveredPrinter entries; any other element throws
                // ClassCastException here.
                val printer = item as DiscoveredPrinter
                CashierScreens.PrinterCard(printer) { onSelect(draftOf(printer.host, printer.port, printer.name, printer.transport)) }
            }
        }
    }
}

/** Searches again or switches to typing the address; with an address typed, goes on with that printer. */
@Composable
fun PrinterPickerActions(
    onSelect: (PrinterDraft) -> Unit,
    onRescan: () -> Unit,
    isSearching: Boolean,
    manualEntry: MutableState<Boolean>,
    host: MutableState<String>,
    port: MutableState<String>,
) {
    // Flips the same manualEntry state that PrinterPickerContent reads, so the content switches
    // between the list and the address fields.
    TextButton({ manualEntry.value = !manualEntry.value }) { Text(if (manualEntry.value) "Найденные" else "Ввести вручную") }
    if (manualEntry.value) {
        val address = host.value.trim()
        components.AppButton("Далее", {
            onSelect(draftOf(address, port.value.trim().toIntOrNull() ?: 9100, address, PrinterTransport.LAN))
        }, enabled = address.isNotEmpty())
    } else {
        // Disabled while a search runs, so a second scan cannot be started over a running one.
        components.AppButton("Искать снова", onRescan, enabled = !isSearching)
    }
}
