package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.bravevio.cashier.features.settings.PrinterProfile

/**
 * The printer settings' profile edits (kind 1: the character set chosen, Windows-1251 or PC866, keeping the
 * profile's code page).
 */
class ProfileUpdateAction(
    private val onChange: (PrinterProfile) -> Unit,
    private val profile: PrinterProfile,
    private val codePage: Int?,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(win1251: Boolean) {
        onChange(profile.withCodePage(codePage, win1251))
    }
}

/** Saves the edited profile. */
@Composable
fun SaveProfileButton(onSave: (PrinterProfile) -> Unit, draft: MutableState<PrinterProfile>) {
    components.AppButton("Сохранить", { onSave(draft.value) }, enabled = draft.value.host.isNotBlank())
}
