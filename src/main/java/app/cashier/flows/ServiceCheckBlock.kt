package app.cashier.flows

import ru.bravevio.cashier.features.settings.PrinterProfile

/** Render block of the printer's own service check: ESC @ (reset), then GS ( A — the built-in self-test print. */
class ServiceCheckBlock : suspend (PrinterProfile) -> ByteArray {
    override suspend fun invoke(profile: PrinterProfile): ByteArray = byteArrayOf(27, 64, 29, 40, 65, 2, 0, 0, 2)
}
