/*
 * Provides the composables and helpers for editing a printer profile. edited copies a profile
 * through PrinterProfile.copy, changing only the named fields and passing every other flag through
 * unchanged. CodePageInputAction and CodePageQuickPicks keep the code-page text state and the
 * profile in step, both going through withCodePage. PrinterCardContent shows one saved profile
 * with its action buttons. PrinterEditForm edits a MutableState draft: each field writes a new
 * profile into draft.value, and the test, self-test and probe callbacks receive the current draft.
 */
package app.ui.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.fiscal.shift.PrinterTransport
import app.support.CommonUtils
import app.ui.screens.CashierScreens
import ru.bravevio.cashier.features.settings.PrinterProfile

/* The printer settings' parts that app.support.CommonUtils (PrinterCard, PrinterEditDialog, PrinterCodePageSection) calls. */

private fun c(packed: Long): Color = Color(packed.toULong())

/** The profile with the given fields changed (its code page, character set and other flags kept). */
private fun PrinterProfile.edited(
    name: String = this.name,
    host: String = this.host,
    port: Int = this.port,
    sections: List<String> = this.sectionNames,
    paperChars: Int = this.paperChars,
): PrinterProfile = PrinterProfile.copy(
    this, name, host, port, sections, printOnAdd, printOnPayment, kitchenFormat, paperChars, codePage, charsetWin1251,
    skipCodePage, printAsImage, largeFont, openCashDrawer, isActive, 0,
)

/** The typed code page: digits only; the profile takes the number (none while the field is empty). */
class CodePageInputAction(
    private val onCodePageChange: (PrinterProfile) -> Unit,
    private val profile: PrinterProfile,
    private val win1251: Boolean,
    private val text: MutableState<String>,
) : (String) -> Unit {
    // Non-digits are dropped and at most three digits are kept. For example, "8a66x9" becomes
    // "866". An empty result makes toIntOrNull return null, so the profile gets no code page.
    override fun invoke(value: String) {
        val digits = value.filter { it.isDigit() }.take(3)
        text.value = digits
        onCodePageChange(profile.withCodePage(digits.toIntOrNull(), win1251))
    }
}

/** The code pages printers most often hold PC866 under (Epson 17, POS-58 clones 7), one tap each. */
@Composable
fun CodePageQuickPicks(
    win1251: Boolean,
    codePage: Int?,
    text: MutableState<String>,
    onCodePageChange: (PrinterProfile) -> Unit,
    profile: PrinterProfile,
) {
    // A chip is selected when its page equals the current code page. A tap writes both the text
    // state and the profile, so the typed field shows the picked number.
    for (page in listOf(17, 7)) {
        app.format.ChoiceChip(page.toString(), page == codePage, {
            text.value = page.toString()
            onCodePageChange(profile.withCodePage(page, win1251))
        }, Modifier, null, true)
    }
}

/** A test print with the settings as they stand, and the code page probe (every number prints a line). */
@Composable
fun CodePageTestButtons(onTest: (PrinterProfile) -> Unit, profile: PrinterProfile, onProbe: () -> Unit) {
    // The test print receives the profile as it was when this composed; the probe takes no
    // argument.
    components.AppButton("Пробная печать", { onTest(profile) })
    components.AppButton("Напечатать подбор", onProbe)
}

/** A saved printer: name, address, its sections, and its actions. */
@Composable
fun PrinterCardContent(
    profile: PrinterProfile,
    isManualTarget: Boolean,
    isTesting: Boolean,
    onEdit: () -> Unit,
    onTest: () -> Unit,
    onMakeManualTarget: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(theme.Dimens.xs.dp)) {
        Text(profile.name, color = c(theme.Colors.text), style = theme.Typography.title)
        // Only the BT transport is labelled Bluetooth; every other transport is shown as "Wi-Fi ·
        // " before the address.
        Text(
            (if (profile.transport == PrinterTransport.BT) "Bluetooth · " else "Wi-Fi · ") + profile.address(),
            color = c(theme.Colors.textMuted),
            style = theme.Typography.body,
        )
        // The sections line is left out entirely when the printer has no sections.
        if (profile.sectionNames.isNotEmpty()) {
            Text(profile.sectionNames.joinToString(", "), color = c(theme.Colors.textHint), style = theme.Typography.caption)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onEdit) { Text("Изменить") }
            // The test button is disabled and relabelled while a test print runs.
            TextButton(onTest, enabled = !isTesting) { Text(if (isTesting) "Печатаем…" else "Проверить") }
            // The «Печать по кнопке» button is hidden on the printer that is already the manual
            // target.
            if (!isManualTarget) TextButton(onMakeManualTarget) { Text("Печать по кнопке") }
            TextButton(onDelete) { Text("Удалить", color = c(theme.Colors.error)) }
        }
    }
}

/** The printer's edit form: name, address, line width, sections, character set and code page, and the checks. */
@Composable
fun PrinterEditForm(
    scrollState: ScrollState,
    knownSections: List<String>,
    onProbeCodePages: (PrinterProfile, Int) -> Unit,
    onSelfTest: (PrinterProfile) -> Unit,
    onTest: (PrinterProfile) -> Unit,
    draft: MutableState<PrinterProfile>,
    message: MutableState<String>,
    busy: MutableState<Boolean>,
) {
    // profile is read once per composition for display, while the callbacks read draft.value
    // afresh so each edit builds on the latest draft.
    val profile = draft.value
    Column(Modifier.fillMaxWidth().verticalScroll(scrollState), verticalArrangement = Arrangement.spacedBy(theme.Dimens.medium.dp)) {
        CashierScreens.FormTextField(profile.name, { draft.value = draft.value.edited(name = it) }, label = "Название")
        // Host and port are asked only for non-Bluetooth printers. The host is trimmed.
        if (profile.transport != PrinterTransport.BT) {
            // A port that does not parse leaves the old one in place. For example, clearing "9100"
            // gives null, the draft keeps 9100, and the field shows it again.
            CashierScreens.IpAndPortFields(
                profile.host,
                profile.port.toString(),
                { draft.value = draft.value.edited(host = it.trim()) },
                { text -> text.toIntOrNull()?.let { draft.value = draft.value.edited(port = it) } },
            )
        }
        // The line width follows the same rule as the port: text that is not an Int leaves the
        // draft unchanged.
        CashierScreens.FormTextField(
            profile.paperChars.toString(),
            { text -> text.toIntOrNull()?.let { draft.value = draft.value.edited(paperChars = it) } },
            Modifier.width(160.dp),
            label = "Символов в строке",
            keyboardType = KeyboardType.Number,
        )
        // Each section chip toggles membership: a chosen section is removed from the list and an
        // unchosen one is appended.
        if (knownSections.isNotEmpty()) {
            Text("Разделы", color = c(theme.Colors.textMuted), style = theme.Typography.body)
            Row(horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
                for (section in knownSections) {
                    val chosen = section in profile.sectionNames
                    app.format.ChoiceChip(section, chosen, {
                        val sections = if (chosen) profile.sectionNames - section else profile.sectionNames + section
                        draft.value = draft.value.edited(sections = sections)
                    }, Modifier, null, true)
                }
            }
        }
        // The code-page section's edits replace the whole draft. The probe sends the current draft
        // and its code page, or 0 when none is set.
        CommonUtils.PrinterCodePageSection(
            profile,
            { draft.value = it },
            { onTest(it) },
            { onProbeCodePages(draft.value, draft.value.codePage ?: 0) },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp)) {
            // The self-test is disabled while busy is true and always receives the current draft.
            components.AppButton("Самотест принтера", { onSelfTest(draft.value) }, enabled = !busy.value)
        }
        // The status message is shown only when it is not empty.
        if (message.value.isNotEmpty()) {
            Text(message.value, color = c(theme.Colors.textMuted), style = theme.Typography.body)
        }
    }
}
