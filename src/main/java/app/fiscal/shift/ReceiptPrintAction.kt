/*
 * Wraps a receipt-printer request for one profile as a suspending no-argument function. It posts a
 * progress message first, awaits the printer call, then hands its result and a success text to
 * report.
 */
package app.fiscal.shift

import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.SettingsViewModel

    // kind 0 prints a service check, any other kind prints a test page.
    class ReceiptPrintAction(
        private val kind: Int,
        private val settingsModel: SettingsViewModel,
        private val profile: PrinterProfile,
    ) : suspend () -> Unit {
        override suspend fun invoke(): Unit = when (kind) {
            0 -> {
                settingsModel._message.value = "Запрашиваем сервисный чек…"
                // d is passed to report without being examined, so report decides how success or
                // failure is shown.
                val d = settingsModel.receiptPrinter.printServiceCheck(profile)
                settingsModel.report(
                    d,
                    "Команда отправлена. Если принтер её не понял — выключите его и включите с зажатой Feed",
                )
            }
            else -> {
                // The profile name appears in both the progress and the success message.
                val b = profile.name
                val s = "Печатаем тест на $b…"
                settingsModel._message.value = s
                val d = settingsModel.receiptPrinter.printTestPage(profile)
                settingsModel.report(d, "Тест отправлен на " + b)
            }
        }
    }
