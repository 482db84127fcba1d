package app.cashier.ui2

import androidx.compose.runtime.MutableState
import ru.bravevio.cashier.features.settings.FiscalViewModel

/**
 * OnClick диалога открытой смены: гасит диалог [forgetOpenShift], затем
 *  - [mode] 0: забывает смену;
 *  - иначе: закрывает смену. */
class ResetShiftAction(
    private val model: FiscalViewModel,
    private val forgetOpenShift: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Both branches clear the dialog flag before calling the model, so the dialog stays hidden
        // even if the call throws.
        if (mode == 0) {
            forgetOpenShift.value = false
            model.forget()
        } else {
            forgetOpenShift.value = false
            model.closeShift()
        }
    }
}
