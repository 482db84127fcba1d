/*
 * Prints an order's precheck, through owner.printer, on whatever printer profile the block is
 * invoked with.
 */
package app.print

import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.settings.PrinterProfile

/** Печать пречека заказа на переданный профиль принтера. */
class PrecheckPrintBlock(
    @JvmField val owner: PrintRouter,
    @JvmField val order: OrderDto,
    @JvmField val kind: Int,
) : suspend (PrinterProfile) -> Any? {

    /**
     * Any kind value prints a PRECHECK receipt with null as the last argument and returns
     * printOrderReceipt's result.
     */
    override suspend fun invoke(profile: PrinterProfile): Any? = when (kind) {
        0 -> owner.printer.printOrderReceipt(profile, order, ReceiptType.PRECHECK, null)
        else -> owner.printer.printOrderReceipt(profile, order, ReceiptType.PRECHECK, null)
    }
}
