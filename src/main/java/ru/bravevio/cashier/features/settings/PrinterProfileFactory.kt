package ru.bravevio.cashier.features.settings

import app.fiscal.shift.PrinterTransport
import app.print.PrinterCodePage

/** A new profile as the add-printer step makes it (by name, with the stored defaults for the rest). */
fun PrinterProfile(id: String, name: String, host: String, port: Int, transport: PrinterTransport, paperChars: Int): PrinterProfile =
    PrinterProfile(id, name, host, port, transport, emptyList<String>(), false, false, false, paperChars,
        PrinterCodePage.CP866, null, null, false, false, false, false, true)
