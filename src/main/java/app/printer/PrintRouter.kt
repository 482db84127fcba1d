/*
 * Routes one order to the printer profiles that react to a print event. Profiles are first kept by
 * their active flag and event flags. Each profile's items are then filtered by station against its
 * sections, and for kitchen-format add events they are reduced to quantities not yet printed.
 * Kitchen profiles get an order list or a cancellation, and the rest get a receipt whose kind
 * follows the event. Shared PrintedItems counts, keyed by profile and order, are read before
 * printing and raised only after a successful print; forgetOrder clears them for one order.
 */
package app.printer

import app.kassa.logging.AppLog
import app.kassa.logging.LogCategory
import kotlinx.coroutines.flow.first
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import java.util.concurrent.ConcurrentHashMap

class PrintRouter(
    private val settings: PrinterSettings,
    private val printer: PrinterService,
    private val printedItems: PrintedItems
) {
    /**
     * Serves both as the count for an item never printed and as the threshold a delta must exceed.
     */
    private val EMPTY_COUNT = 0

    /**
     * Название станции позиции — для сопоставления со списком секций профиля.
     * Если оно пустое, берётся по типу станции: «kitchen» — «Кухня», «bar» — «Бар».
     */
    private val OrderItemDto.stationName: String?
        get() = this.station?.takeIf { it.isNotBlank() } ?: when (this.stationType?.lowercase()) {
            "kitchen" -> "Кухня"
            "bar" -> "Бар"
            else -> null
        }

    /**
     * Название принтера для заголовка кухонного документа: первая секция
     * профиля, иначе станция первой позиции, иначе имя самого профиля.
     */
    private fun resolvePrinterName(
        profile: PrinterProfile,
        items: List<OrderItemDto>
    ): String =
        profile.sectionNames.firstOrNull()
            ?: items.firstNotNullOfOrNull { it.stationName }
            ?: profile.name

    /**
     * Распределить позиции [order] по подходящим профилям и вызвать нужный
     * метод печати для каждого. Возвращает количество профилей, для которых
     * печать завершилась успешно.
     */
    suspend fun routeOrder(
        order: OrderDto,
        event: PrintEvent,
        /** ответственный сотрудник — передаётся в печать чека */
        responsibleName: String?
    ): Int {
        val profiles = settings.printerProfiles.first()
        val activeForEvent = profiles.filter { profile ->
            if (!profile.isActive) return@filter false
            when (event) {
                PrintEvent.ON_ADD -> profile.onAdd
                // A cancellation reaches every active profile that prints on either add or
                // payment.
                PrintEvent.ON_CANCEL -> profile.onAdd || profile.onPayment
                PrintEvent.ON_PAYMENT -> profile.onPayment
            }
        }

        var deliveredTo = 0
        // A section matches when its name contains the trimmed station name as a substring, so
        // items without any station are dropped unless the profile has no sections.
        activeForEvent.forEach { profile ->
            // Позиции, подходящие под этот профиль по станции/секции. Пустой
            // список секций не фильтрует вовсе.
            val filtered = order.items.filter { item ->
                profile.sectionNames.isEmpty() ||
                    (item.stationName?.trim()?.takeIf { it.isNotEmpty() }
                        ?.let { station -> profile.sectionNames.any { it.contains(station) } } == true)
            }.let { positions ->
                if (profile.kitchenFormat && event == PrintEvent.ON_ADD) {
                    // Только позиции, количество которых превысило уже
                    // напечатанное для этого же order+profile (дельта).
                    val sent = printedItems.counts[PrintedItems.key(profile.id, order.id)]
                    // A null entry means nothing has been printed for this profile and order yet,
                    // so all positions go out at full quantity.
                    if (sent == null) positions else positions.mapNotNull { item ->
                        val delta = item.quantity - (sent[PrintedItems.itemKey(item)] ?: EMPTY_COUNT)
                        if (delta > EMPTY_COUNT) {
                            OrderItemDto(
                                id = item.id,
                                productId = item.productId,
                                name = item.name,
                                quantity = delta,
                                price = item.price,
                                total = item.total,
                                comment = item.comment,
                                stationType = item.stationType,
                                station = item.station,
                                modifiers = item.modifiers
                            )
                        } else null
                    }
                } else {
                    positions
                }
            }

            // Profiles with nothing to print make no printer call and are not counted.
            if (filtered.isEmpty()) {
                return@forEach
            }

            val result = when {
                profile.kitchenFormat -> {
                    val printerName = resolvePrinterName(profile, filtered)
                    if (event == PrintEvent.ON_CANCEL) {
                        printer.cancelOrderItems(profile, order, printerName, filtered)
                    } else {
                        printer.printOrderList(profile, order, printerName, filtered)
                    }
                }
                else -> {
                    val receiptKind = when (event) {
                        PrintEvent.ON_ADD -> OrderKind.PRECHECK
                        PrintEvent.ON_CANCEL -> OrderKind.CANCELLED
                        PrintEvent.ON_PAYMENT -> OrderKind.SALE
                    }
                    // For non-kitchen profiles no delta applies, so equal sizes mean nothing was
                    // filtered out and the original order is passed unchanged.
                    val orderForPrint = if (filtered.size == order.items.size) order else order.copy(items = filtered)
                    printer.printCheck(profile, orderForPrint, receiptKind, responsibleName)
                }
            }
            // A failed result is ignored: it is not counted and the cache is not raised, so the
            // same items are offered again on the next add.
            result
                .onSuccess {
                    deliveredTo++
                    // Дельта-кэш ведём только для кухонного формата.
                    if (profile.kitchenFormat && event == PrintEvent.ON_ADD) {
                        val key = PrintedItems.key(profile.id, order.id)
                        val sent = printedItems.counts.getOrPut(key) { ConcurrentHashMap() }
                        filtered.forEach { item ->
                            val k = PrintedItems.itemKey(item)
                            // The filtered quantities here are deltas, so with 2 already stored
                            // and a delta of 1, the stored count becomes 3, matching the item's
                            // current quantity.
                            sent[k] = (sent[k] ?: EMPTY_COUNT) + item.quantity
                        }
                    }
                }
        }
        // This is reached whenever no profile printed successfully, whether every list was empty
        // or every print failed.
        if (deliveredTo == 0) {
            AppLog.w("PrintRouter: печатать нечего (${event.name}) — новых позиций для принтеров нет", LogCategory.PRINTER)
        }
        return deliveredTo
    }

    /**
     * Сбросить кэш уже напечатанных позиций для заказа целиком.
     */
    fun forgetOrder(orderId: String) {
        val suffix = "|$orderId"
        // Matches on key text rather than rebuilding keys, so every profile's entry for the order
        // is removed without needing the profile list.
        printedItems.counts.keys.removeIf { it.contains(suffix) }
    }
}
