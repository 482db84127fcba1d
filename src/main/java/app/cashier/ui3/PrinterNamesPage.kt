package app.cashier.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cashier.ui.CheckoutComposableLambda
import app.cashier.ui2.PrinterListBlock
import app.format.SectionCard

/**
 * The first two sections of the settings' left column (app.cashier.ui2.SettingsSheetContent mode 1): the session
 * card and the printer list, under the names that column calls.
 */
object PrinterNamesPage {
    /** «Сессия»: the cashier and the venue, «Выйти из устройства» (CheckoutComposableLambda kind 5). */
    @JvmStatic
    @Composable
    fun accountCard(userName: String?, venueName: String?, onLogout: I2.a<*>) {
        val content = CheckoutComposableLambda(onLogout, userName, venueName, 5)
        SectionCard("Сессия", Modifier, null, 0L, null) {
            Column { content.f(this, currentComposer, 0) }
        }
    }

    /**
     * «Принтеры»: the first commit's printer list (app.cashier.ui2.PrinterListBlock kind 0: a row per printer profile
     * with its settings, a test print, printing «по кнопке» and removal, and «Подключить принтер») in its section.
     * [defaultId] is the printer that prints by the order's button.
     */
    @JvmStatic
    @Composable
    fun printerProfiles(
        profiles: List<*>,
        defaultId: String?,
        onEdit: I2.c_2<Any?, Any?>,
        onTestPrint: I2.c_2<Any?, Any?>,
        onMakeDefault: I2.c_2<Any?, Any?>,
        onRemove: I2.c_2<Any?, Any?>,
        onAdd: I2.a<*>,
        modifier: Modifier,
    ) {
        val list = PrinterListBlock(profiles, onAdd, defaultId, onEdit, onTestPrint, onMakeDefault, onRemove, 0)
        SectionCard("Принтеры", modifier, null, 0L, null) {
            Column { list.f(this, currentComposer, 0) }
        }
    }
}
