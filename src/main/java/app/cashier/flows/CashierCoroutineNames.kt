package app.cashier.flows

import ru.bravevio.cashier.features.settings.PrinterProfile

/* CashierCoroutine's names for the printer profile's menu sections (PrinterProfile.sectionNames). */

val PrinterProfile.sections: List<String> get() = sectionNames

fun PrinterProfile.copy(sections: List<String>): PrinterProfile =
    PrinterProfile.copy(this, null, null, 0, sections, false, false, false, 0, null, null, false, false, false, false, false, 261102 - 32)
