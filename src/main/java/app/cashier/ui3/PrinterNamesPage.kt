package app.cashier.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cashier.ui.CheckoutComposableLambda
import app.cashier.ui2.CashierUiUtils
import app.format.SectionCard
import app.support.CommonUtils
import ru.bravevio.cashier.features.settings.PrinterProfile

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
     * «Принтеры»: a card per printer profile (its settings, a test print, printing «по кнопке», removal) and
     * «Подключить принтер». [defaultId] is the printer that prints by the order's button.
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
        SectionCard("Принтеры", modifier, null, 0L, null) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (profiles.isEmpty()) {
                    androidx.compose.material3.Text(
                        "Принтеров нет. Подключите — и укажите, что он печатает: чеки на кассе, заказы на кухню или в бар.",
                    )
                }
                for (profile in profiles) {
                    profile as PrinterProfile
                    CommonUtils.PrinterProfileCard(
                        profile, profile.id == defaultId, false,
                        { onEdit.invoke(profile) }, { onTestPrint.invoke(profile) },
                        { onMakeDefault.invoke(profile.id) }, { onRemove.invoke(profile.id) },
                    )
                }
                CashierUiUtils.TextActionButton(
                    "Подключить принтер", { onAdd.invoke() }, null, CashierDialogs.getAddIcon(), null, null, false, false,
                    currentComposer, 6, 244,
                )
            }
        }
    }
}
