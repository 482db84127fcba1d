/*
 * Turns printer profiles and orders into print jobs and receipt bytes. Test, service and code-page
 * prints and the terminal slip go to the spooler with a title, a policy and a render block. Order
 * receipts and kitchen sheets are rendered here into bytes through the receipt builder, as raster
 * or encoded text depending on the profile. Each receipt reads the cashier name and header from
 * their flows at call time. Order items first get missing base prices filled from the menu's
 * current dish index.
 */
package app.print

import app.coroutines.PrinterLabelJob
import app.coroutines.SettingsUpdateLambda
import app.cashier.SyncCoordinatorTask
import app.cashier.flows.ServiceCheckBlock
import app.menu.MenuStore
import auth.AppStateHolder
import currency.CurrencyHolder
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import logging.AppLogger
import logging.LogCategory
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings

/**
 * Also acts as the write callback handed into the spooler's render blocks, since the test page and
 * slip blocks receive this instance.
 */
@Suppress("UNCHECKED_CAST")
class ReceiptPrinter(
    val settings: PrinterSettings,
    val auth: AppStateHolder,
    val queue: PrintSpooler,
    val menuStore: MenuStore,
) : WriteCallback {
    /**
     * Uses the header override unless it is blank or whitespace-only. Otherwise it falls back to
     * the establishment name, and then to an empty string.
     */
    suspend fun loadHeader(): String {
        val dynamic = settings.headerOverride.first()
        return if (!dynamic.isBlank()) dynamic else auth.stateFlow.first() ?: ""
    }

    /**
     * Awaits the submitted job, so the returned Result is the job's outcome, not merely its
     * submission.
     */
    suspend fun printTestPage(profile: PrinterProfile): Result<Unit> {
        val cashierName = auth.cashierNameFlow.first()
        val header = loadHeader()
        return queue.submit(
            profile = profile,
            title = "Тестовая печать",
            policy = PrintPolicy.ONCE,
            null,
            block = PrinterLabelJob(cashierName, header, this, null, 1),
        ).await()
    }

    suspend fun printServiceCheck(profile: PrinterProfile): Result<Unit> {
        return queue.submit(
            profile = profile,
            title = "Сервисный чек",
            policy = PrintPolicy.ONCE,
            null,
            block = ServiceCheckBlock(),
        ).await()
    }

    /**
     * The title carries the page count: three variants give a "(3 стр.)" suffix.
     */
    suspend fun printCodePage(profile: PrinterProfile, variants: List<*>): Result<Unit> {
        return queue.submit(
            profile = profile,
            title = "Подбор кодировки (${variants.size} стр.)",
            policy = PrintPolicy.ONCE,
            null,
            block = SyncCoordinatorTask(variants, null, 2),
        ).await()
    }

    suspend fun printTerminalSlip(editorText: String): Result<Unit> {
        // A blank slip prints nothing and counts as success.
        if (editorText.isBlank()) return Result.success(Unit)
        val profile = settings.selectedPrinter.first()
            ?: run {
                AppLogger.log("Печать без принтера: список пуст", LogCategory.PRINTER)
                return Result.failure(MessageException("Принтер не добавлен"))
            }
        // This submit is not awaited, so the success returned below does not reflect the print
        // outcome.
        queue.submit(
            profile = profile,
            title = "Слип терминала",
            policy = PrintPolicy.AUTO,
            null,
            block = SettingsUpdateLambda(editorText, this, null, 1),
        )
        return Result.success(Unit)
    }

    /**
     * The declared return type is Serializable, and callers in this class cast it to ByteArray.
     */
    suspend fun printOrderReceipt(
        profile: PrinterProfile,
        order: OrderDto,
        type: ReceiptType,
        title: String?,
    ): Serializable {
        val cashierName = auth.cashierNameFlow.first()
        val header = loadHeader()
        // The cash drawer is requested only for sale receipts on profiles that enable it, never
        // for prechecks or cancellations.
        val openDrawer = profile.openCashDrawer && type == ReceiptType.SALE
        val width = profile.paperChars
        // Shadows the parameter, so everything below renders the copy with filled base prices.
        val order = priceMap(order, menuStore.state.value.dishById)

        if (profile.printAsImage) {
            // The raster pixel width follows the character width: 48 or more characters gives 576,
            // anything narrower gives 384.
            val pixels = if (width >= 48) 576 else 384
            val symbol = CurrencyHolder.currencySymbol()
            // Крупный шрифт: вдвое меньше символов в строке, но не меньше 16
            val lineChars = if (profile.largeFont) (width / 2).coerceAtLeast(16) else width
            return ReceiptBuilder.toRasterBytes(
                ReceiptBuilder.buildCheckReceipt(order, cashierName, header, type, title, lineChars, profile.largeFont, symbol),
                width,
                pixels,
                profile.largeFont,
                openDrawer,
            )
        }
        val encoding = profile.encodingConfig()
        val symbol = CurrencyHolder.currencySymbol()
        // Uses the same halving as the raster path. For example, 42 characters gives 21 with large
        // font, while 24 characters gives 12, which is raised to 16.
        val lineChars = if (profile.largeFont) (width / 2).coerceAtLeast(16) else width
        return ReceiptBuilder.toTextPrintBytes(
            ReceiptBuilder.buildCheckReceipt(order, cashierName, header, type, title, lineChars, profile.largeFont, symbol),
            width,
            encoding,
            openDrawer,
        )
    }

    // Fills in the base price of items without one when the dish price plus modifiers matches the item price
    private fun priceMap(order: OrderDto, dishById: Map<String, DishDto>): OrderDto {
        // An empty dish index or an empty order returns the same instance untouched.
        if (dishById.isEmpty() || order.items.isEmpty()) return order
        // Tracks whether any item changed, so an unchanged order is returned without copying.
        var changed = false
        val items = order.items.map { item ->
            if (item.basePrice != null) {
                item
            } else {
                // A labelled lambda lets each missing piece bail out with null for this item only,
                // leaving the item as it was.
                val basePrice = (con@{
                    val dish = item.dishId?.let { dishById[it] } ?: return@con null
                    val base = dish.price() ?: return@con null
                    val modifiers = OrderItemPrices.modifierTotal(item)
                    val cost = dish.cost.add(modifiers)
                    // Uses compareTo rather than equals, so amounts that differ only in scale,
                    // like 120 and 120.00, still match.
                    if (cost.compareTo(item.price) != 0) return@con null
                    // For example, a dish price of 100, modifiers of 20 and an item price of 120,
                    // with a dish basePrice of 130, give a filled basePrice of 150. An item price
                    // of 110 would leave it unset.
                    base.add(modifiers)
                })()
                if (basePrice != null) {
                    changed = true
                    item.copy(basePrice = basePrice)
                } else {
                    item
                }
            }
        }
        return if (changed) order.copy(items = items) else order
    }

    /** The settings screen's test actions under the names it calls. */
    suspend fun printTest(profile: PrinterProfile): Result<Unit> = printTestPage(profile)

    /**
     * The self test prints the service check.
     */
    suspend fun printSelfTest(profile: PrinterProfile): Result<Unit> = printServiceCheck(profile)

    /** The code-page probe: every page 0…63, or only the pages Cyrillic printers use. */
    suspend fun printCodePageProbe(profile: PrinterProfile, allPages: Boolean): Result<Unit> =
        printCodePage(profile, if (allPages) TextEncoding.codePageRange else TextEncoding.pageCodesAll)

    /** Render block of a precheck of the whole order. */
    suspend fun printPrecheck(profile: PrinterProfile, order: OrderDto): ByteArray =
        printOrderReceipt(profile, order, ReceiptType.PRECHECK, null) as ByteArray

    /**
     * Render block of one print router job: a kitchen printer gets a sheet of its items (or a cancel
     * sheet), a receipt printer a precheck, a sale receipt after payment or a cancelled one; [note] is
     * the receipt's footer (the payment method).
     */
    suspend fun printTicket(profile: PrinterProfile, batch: PrintBatch, order: OrderDto, trigger: PrintTrigger, note: String?): ByteArray {
        // Receipt-format profiles get a receipt of only this batch's items. Payment gives a sale
        // receipt, cancel gives a cancelled one, and any other trigger gives a precheck, with the
        // note passed as the title argument.
        if (!profile.kitchenFormat) {
            val type = when (trigger) {
                PrintTrigger.ON_PAYMENT -> ReceiptType.SALE
                PrintTrigger.ON_CANCEL -> ReceiptType.CANCELLED
                else -> ReceiptType.PRECHECK
            }
            return printOrderReceipt(profile, order.copy(items = batch.items), type, note) as ByteArray
        }
        val width = profile.paperChars
        // The resolved title falls back to the profile name when it is null.
        val title = resolveTicketTitle(profile, batch.items) ?: profile.name
        val items = ArrayList(batch.items)
        // A cancel trigger builds the cancellation sheet; every other trigger builds the order
        // sheet from the same copied items.
        val lines = if (trigger == PrintTrigger.ON_CANCEL) {
            ReceiptBuilder.buildCancellationReceipt(order, title, items, width)
        } else {
            ReceiptBuilder.buildOrderReceipt(order, title, items, width)
        }
        return if (profile.printAsImage) {
            // Kitchen sheets always pass large font as true and never open the cash drawer.
            ReceiptBuilder.toRasterBytes(lines, width, if (width >= 48) 576 else 384, true, false)
        } else {
            ReceiptBuilder.toTextPrintBytes(lines, width, profile.encodingConfig(), false)
        }
    }
}

/** The names the receipt printer reads from the pairing preferences: the establishment's (the header), the user's (the cashier). */
val AppStateHolder.stateFlow: Flow<String?> get() = restaurantName

/**
 * The cashier name comes from the user name flow.
 */
val AppStateHolder.cashierNameFlow: Flow<String?> get() = userName

/** The menu's dishes by id, under the name the base-price fill reads. */
val app.menu.MenuUiState.dishById: Map<String, DishDto> get() = dishIndex

/** The dish's prices as the base-price fill reads them: the price before discount, and the current price. */
private fun DishDto.price(): BigDecimal? = basePrice

/**
 * cost is the dish's price, while price() above returns the dish's basePrice.
 */
private val DishDto.cost: BigDecimal get() = price
