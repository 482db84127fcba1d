package app.printers

import app.fiscal.shift.PrinterTransport

/** A printer picked from discovery, before it is saved (ActionDispatcher kind 10). */
data class PrinterDraft(
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val name: String,
    @JvmField val connection: PrinterTransport,
    @JvmField val dots: Int,
)
