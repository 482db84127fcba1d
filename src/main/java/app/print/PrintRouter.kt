package app.print

import app.logging.AppLogger
import app.logging.LogCategory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import java.math.BigDecimal
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto

class PrintRouter(
    private val settings: PrinterSettings,
    val printer: ReceiptPrinter,
    private val printedItems: OrderPrintCache,
    private val queue: PrintSpooler,
) {

    /**
     * The supervisor keeps one failed rollback coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This queues the jobs and, for ON_ADD, updates the printed counts, just as printOrder does.
     */
    suspend fun countPrintJobs(order: OrderDto, trigger: PrintTrigger, note: String?, fiscal: FiscalPrint?): Int =
        printOrder(order, trigger, note, printedOn = emptySet(), fiscal = fiscal).size

    /**
     * Печать листков официантов: каждый цех печатает свои позиции всех листков одним
     * заданием. Листок, все печатающие цеха которого уже есть в [printedOn], попадает
     * в отложенные. Возвращает листок → список созданных задач.
     */
    suspend fun routeSheets(
        sheets: List<WaiterSheet>,
        printedOn: (String) -> Set<String>,
    ): IndexTables {
        val profiles = profilesForAdd(settings.settingFlow.first())
        val pendingSheets = HashSet<String>()

        // Какие цеха печатают под каждый листок и какие из них ещё не напечатаны.
        val printTargetsByWaiterSheet = HashMap<String, Set<String>>()
        for (sheet in sheets) {
            val targets = profiles.filter { profile ->
                sheet.order.items.any { profile.hasSection(stationOf(it)) }
            }.map { it.id }
            val unprintedTargets = targets.toSet() - printedOn(sheet.id)
            // A sheet is pending only if it has at least one target and all of them are already
            // printed. A sheet with no targets gets an empty set and is never pending.
            if (targets.isNotEmpty() && unprintedTargets.isEmpty()) {
                // Каждый печатающий цех уже напечатан.
                pendingSheets += sheet.id
            }
            // Printers that already printed a sheet are removed from its set, so they leave it out
            // of their job below.
            printTargetsByWaiterSheet[sheet.id] = unprintedTargets
        }

        val jobs = profiles.mapNotNull { profile ->
            val scopedSheets = sheets.filter { profile.id in printTargetsByWaiterSheet[it.id].orEmpty() }
            if (scopedSheets.isEmpty()) {
                return@mapNotNull null
            }
            val items = scopedSheets.flatMap { sheet ->
                sheet.order.items.filter { profile.hasSection(stationOf(it)) }
            }
            if (items.isEmpty()) {
                return@mapNotNull null
            }
            SheetJob(
                profile,
                ArrayList(items),
                ArrayList(scopedSheets.map { it.id }),
            )
        }

        val registry = HashMap<String, MutableList<PrintJob>>()
        jobs.forEach { job ->
            val jobSheets = sheets.filter { it.id in job.sheetIds }
            // Листки одного заказа склеиваются: позиции подряд, официанты через запятую.
            val mergedById = LinkedHashMap<String, OrderDto>()
            val waitersById = HashMap<String, MutableList<String>>()
            for (order in jobSheets.map { it.order }) {
                val existing = mergedById[order.id]
                mergedById[order.id] = existing?.copy(items = existing.items + order.items) ?: order
                val waiterName = order.waiterName
                if (waiterName != null) {
                    val waiters = waitersById.getOrPut(order.id) { ArrayList() }
                    if (waiterName !in waiters) {
                        waiters.add(waiterName)
                    }
                }
            }
            // jobSheets is never empty, because a job is built only from a non-empty scopedSheets,
            // so first() cannot throw. The header comes from the first order, in sheet order.
            val mergedOrder = mergedById.values
                .map { it.copy(waiterName = waitersById[it.id]?.joinToString(", ")) }
                .first()
            val merged = buildJobs(
                listOf(PrintBatch(job.profile, job.items)),
                mergedOrder,
                PrintTrigger.ON_ADD,
                null,
            ).single()
            // A job that covers several sheets is registered under each of those sheet ids.
            job.sheetIds.forEach { sheetId ->
                registry.getOrPut(sheetId) { mutableListOf() }.add(merged)
            }
        }
        return IndexTables(registry, pendingSheets)
    }

    /**
     * Поставить печать заказа, пропуская принтеры из [printedOn]; возвращает
     * созданные задачи.
     */
    suspend fun printOrder(
        order: OrderDto,
        trigger: PrintTrigger,
        note: String?,
        printedOn: Set<String>,
        fiscal: FiscalPrint?,
    ): List<PrintJob> {
        val profiles = settings.settingFlow.first().filter { it.isActive && it.shouldPrintOn(trigger) }
        if (profiles.isEmpty()) return emptyList()

        val isFiscalPayment = fiscal != null && trigger == PrintTrigger.ON_PAYMENT
        // The extra null check on fiscal is there for the smart cast. The drawer opens before any
        // ticket is queued, once per profile not yet in printedOn.
        if (isFiscalPayment && fiscal != null && fiscal.kickDrawer) {
            profiles
                .filterNot { profile -> profile.id in printedOn }
                .activeProfiles()
                .forEach { profile ->
                    queue.submit(profile, "Денежный ящик", PrintPolicy.AUTO, order.id) { device ->
                        device.openCashDrawer()
                    }
                }
        }

        if (trigger == PrintTrigger.ON_ADD) {
            // Marked items are counted as printed before the increments are computed, so a newly
            // claimed marked item is left out of this call's tickets.
            printMarkedItems(order, profiles)
        }
        val runner = profiles
            .filterNot { profile -> profile.id in printedOn }

        val selected = runner.mapNotNull { profile ->
            val items = order.items.filter { profile.hasSection(stationOf(it)) }
            if (items.isEmpty()) return@mapNotNull null
            // On a fiscal payment, only kitchen-format profiles get a ticket here.
            if (isFiscalPayment && !profile.isKitchenFormat) {
                return@mapNotNull null
            }

            val rawItems = if (trigger == PrintTrigger.ON_ADD) {
                // Печатается только прирост количества сверх уже учтённого —
                // повтор не дублирует позиции.
                val cache = printedItems
                // The wait's result is ignored, so if the cache has not loaded within 3 s,
                // printing goes on with the counts loaded so far.
                if (cache.ready.count > 0L) {
                    cache.ready.await(3000L, TimeUnit.MILLISECONDS)
                }
                val fresh = ArrayList<OrderItemDto>()
                synchronized(cache.lock) {
                    cache.dirty = true
                    val resolvedOrderId = cache.resolveOrderId(order.id)
                    val counts = cache.quantities.getOrPut(OrderPrintCache.keyFor(profile.id, resolvedOrderId)) {
                        ConcurrentHashMap()
                    }
                    cache.timestamps[resolvedOrderId] = cache.clock()
                    // Одинаковые позиции складываются по количеству.
                    val mergedItems = LinkedHashMap<String, OrderItemDto>()
                    for (item in items) {
                        val itemKey = OrderPrintCache.itemKey(item)
                        val existing = mergedItems[itemKey]
                        // Lines with the same item key are summed first, so lines of 1 and 2 are
                        // compared against the printed count as a single 3.
                        mergedItems[itemKey] = existing?.copy(quantity = existing.quantity + item.quantity) ?: item
                    }
                    for ((itemKey, value) in mergedItems) {
                        val alreadyPrinted = counts[itemKey] ?: 0
                        // Only the increase over what was already counted is printed. For example,
                        // a quantity of 5 with 3 already printed prints 2 and stores 5. If the
                        // quantity dropped to 3 with 5 printed, nothing prints and the stored
                        // count stays 5.
                        val added = value.quantity - alreadyPrinted
                        if (added > 0) {
                            fresh.add(value.copy(quantity = added))
                            counts[itemKey] = alreadyPrinted + added
                            // This keeps a separate running total of increments per printer and
                            // order, alongside the absolute printed counts.
                            val session = cache.printedCounts.getOrPut(OrderPrintCache.keyFor(profile.id, resolvedOrderId)) {
                                HashMap()
                            }
                            session[itemKey] = (session[itemKey] ?: 0) + added
                        }
                    }
                }
                cache.changes.tryEmit(Unit)
                if (fresh.isEmpty()) return@mapNotNull null
                fresh
            } else {
                items
            }
            PrintBatch(profile, rawItems)
        }

        val submitted = buildJobs(selected, order, trigger, note)
        if (trigger == PrintTrigger.ON_ADD) {
            val orderId = order.id
            // The pairing relies on buildJobs returning one job per batch, in batch order.
            selected.zip(submitted).forEach { (batch, submittedJob) ->
                scope.launch {
                    // Задача не напечаталась — снять учёт её позиций.
                    if (submittedJob.await().isFailure) {
                        // The batch holds only the increments, so the rollback removes exactly
                        // what this job added to the counts.
                        printedItems.rollback(batch.profile.id, orderId, batch.items)
                    }
                }
            }
        }
        if (selected.isEmpty()) {
            AppLogger.state("PrintRouter: печатать нечего (${trigger.name}) — нет новых позиций", LogCategory.PRINTER)
        }
        return submitted
    }

    /** [printWaiterPrechecks] under the name its Java continuation (PrintPreCheckContinuation) re-enters. */
    suspend fun printPreCheck(order: OrderDto, printedOn: Set<String>): List<PrintJob> = printWaiterPrechecks(order, printedOn)

    /** Предчек официанта: каждому целевому принтеру, кроме уже напечатавших из [printedOn]. */
    suspend fun printWaiterPrechecks(order: OrderDto, printedOn: Set<String>): List<PrintJob> {
        val profiles = settings.settingFlow.first()
        return profiles.pickTargetProfiles().profiles
            .filterNot { it.id in printedOn }
            .map { profile ->
                queue.submit(profile, "Пречек официанта · ${orderIdentity(order)}", PrintPolicy.AUTO, null) { device ->
                    printer.printPrecheck(device, order)
                }
            }
    }

    /** Убрать учёт напечатанного по заказу. */
    fun clearOrder(orderId: String) {
        printedItems.removeOrder(orderId)
    }

    /**
     * Открыть денежные ящики на всех активных принтерах — по задаче на каждый.
     * Возвращает число поставленных задач.
     */
    suspend fun openCashDrawers(orderId: String?): Int {
        val activeProfiles = settings.settingFlow.first().filter { it.isActive }.activeProfiles()
        activeProfiles.forEach { profile ->
            queue.submit(profile, "Денежный ящик", PrintPolicy.AUTO, orderId) { device ->
                device.openCashDrawer()
            }
        }
        // This returns the number of jobs queued, not the number of drawers actually opened.
        return activeProfiles.size
    }

    /** Учесть отмеченные позиции незавершённого заказа на принтерах, печатающих добавления. */
    suspend fun printNewItems(order: OrderDto) {
        // Finished orders are not counted.
        if (order.isFinished()) return
        printMarkedItems(order, profilesForAdd(settings.settingFlow.first()))
    }

    /** Позиции с отметкой [OrderItemDto.newStamp] учитываются как напечатанные на [profiles]. */
    fun printMarkedItems(order: OrderDto, profiles: List<PrinterProfile>) {
        val marked = order.items.filter { it.newStamp != null }
        if (marked.isEmpty()) return
        markPrinted(order.copy(items = marked), profiles)
    }

    /** Интерактивный предчек: число успешных печатей или ошибка, если не вышло ни одной. */
    suspend fun printInteractive(order: OrderDto): Result<Int> {
        val targets = settings.settingFlow.first()
            .pickTargetProfiles()
            .profiles
        if (targets.isEmpty()) {
            return Result.failure(IllegalStateException("Нет принтера для пречека — добавьте принтер чеков в Настройках"))
        }
        val deliveries = targets.map { profile ->
            queue.submit(profile, "Пречек · ${orderIdentity(order)}", PrintPolicy.INTERACTIVE, null) { device ->
                printer.printPrecheck(device, order)
            }
        }
        var completed = 0
        var reason: Throwable? = null
        for (delivery in deliveries) {
            val result = delivery.await()
            if (result.isSuccess) {
                completed++
            }
            result.exceptionOrNull()?.let { reason = it }
        }
        val failure = reason
        // Any success returns the success count. Only when every delivery failed is the last
        // failure returned.
        return if (completed == 0 && failure != null) Result.failure(failure) else Result.success(completed)
    }

    /**
     * Учесть позиции заказа как напечатанные на принтерах из [profiles], которые их
     * печатают; позиция, уже привязанная к заказу, повторно не учитывается.
     */
    fun markPrinted(order: OrderDto, profiles: List<PrinterProfile>) {
        val cache = printedItems
        val orderId = order.id
        val items = order.items
        val targetsOf = { item: OrderItemDto ->
            profiles.filter { it.hasSection(stationOf(item)) }.map { it.id }
        }
        if (cache.ready.count > 0L) {
            cache.ready.await(3000L, TimeUnit.MILLISECONDS)
        }
        synchronized(cache.lock) {
            cache.dirty = true
            // An item id already bound to any order is not counted again, so repeated calls for
            // the same items do not double the counts.
            val claimed = items.filter { cache.keyOrders.putIfAbsent(it.id, orderId) == null }
            if (claimed.isNotEmpty()) {
                cache.timestamps[orderId] = cache.clock()
            }
            for (item in claimed) {
                for (printerId in targetsOf(item)) {
                    val counts = cache.quantities.getOrPut(OrderPrintCache.keyFor(printerId, orderId)) {
                        ConcurrentHashMap()
                    }
                    val itemKey = OrderPrintCache.itemKey(item)
                    // The count grows by the item's quantity on every printer whose section
                    // matches the item.
                    counts[itemKey] = (counts[OrderPrintCache.itemKey(item)] ?: 0) + item.quantity
                }
            }
        }
        cache.changes.tryEmit(Unit)
    }

    fun buildJobs(
        batches: List<PrintBatch>,
        order: OrderDto,
        trigger: PrintTrigger,
        note: String?,
    ): List<PrintJob> = batches.map { batch ->
        val profile = batch.profile
        val items = batch.items
        // Branch order matters: a kitchen cancel is handled first, non-kitchen formats are chosen
        // by trigger, and any other kitchen trigger prints a sheet.
        val action = when {
            profile.isKitchenFormat && trigger == PrintTrigger.ON_CANCEL -> {
                val ticket = resolveTicketTitle(profile, items)
                "Отмена «$ticket»"
            }
            !profile.isKitchenFormat -> when (trigger) {
                PrintTrigger.ON_PAYMENT -> "Чек"
                PrintTrigger.ON_CANCEL -> "Отмена"
                else -> "Пречек"
            }
            else -> {
                val ticket = resolveTicketTitle(profile, items)
                "Лист «$ticket»"
            }
        }
        val jobName = "$action · ${orderIdentity(order)}"
        queue.submit(profile, jobName, PrintPolicy.AUTO, order.id) { device ->
            printer.printTicket(device, batch, order, trigger, note)
        }
    }

    companion object {
        /**
         * Examples: table "5" gives "стол 5". A blank table with number 12 gives "заказ №12". With
         * neither, the result is "заказ".
         */
        fun orderIdentity(order: OrderDto): String =
            order.tableNumber
                ?.takeIf { it.isNotBlank() }
                ?.let { "стол $it" }
                ?: order.number.takeIf { it > 0 }?.let { "заказ №$it" }
                ?: "заказ"
    }
}

/** The print router under the name the ticket services use. */
typealias ReceiptRouter = PrintRouter

// Helpers of the router and its callers: the PrinterRouter statics under the names they use, the DTO copies.

/** The items one printer prints for one order. */
typealias PrintBatch = PrintJob2

/** The section (station) an item is printed at; null when it has none. */
fun stationOf(item: OrderItemDto): String? = PrinterRouter.itemSection(item)

/** The section an item is routed to a printer by, under the name app.print.MultiCaseConsumer kind 2 calls. */
object OrderItemRouting {
    @JvmStatic
    fun routingKey(item: OrderItemDto): String? = stationOf(item)
}

@JvmName("itemStation")
fun OrderItemDto.stationOf(): String? = stationOf(this)

/** Active printers that print items as they are added to an order. */
fun profilesForAdd(profiles: List<PrinterProfile>): List<PrinterProfile> = PrinterRouter.onAddPrinters(profiles)

/** The printers prechecks and receipts go to. */
fun List<PrinterProfile>.pickTargetProfiles(): ReceiptPrinterSelection = PrinterRouter.receiptPrinters(this)

/** The printers with a cash drawer attached. */
fun List<PrinterProfile>.activeProfiles(): List<PrinterProfile> = filter { it.openCashDrawer }

/** The render block of a drawer kick: ESC p 0 25 25 on the printer's drawer connector. */
fun PrinterProfile.openCashDrawer(): ByteArray = PrinterRouter.DRAWER_KICK

/** The title of a kitchen sheet: the section the items share, else the printer's. */
fun resolveTicketTitle(profile: PrinterProfile, items: List<OrderItemDto>): String? =
    PrinterRouter.ticketTitle(profile, ArrayList(items))

/**
 * Whether the printer prints items of [section]: a printer without sections prints every item, one with
 * sections only the items of those (compared without case and surrounding blanks).
 */
fun PrinterProfile.hasSection(section: String?): Boolean =
    sectionNames.isEmpty() || (section != null && sectionNames.any { it.trim().equals(section.trim(), ignoreCase = true) })

fun PrinterProfile.accepts(section: String?): Boolean = hasSection(section)

val PrinterProfile.isKitchenFormat: Boolean get() = kitchenFormat

fun PrinterProfile.shouldPrintOn(trigger: PrintTrigger): Boolean = PrinterRouter.shouldPrintOn(this, trigger)

/** Items a waiter added from another device carry their batch id: they were printed there. */
val OrderItemDto.newStamp: String? get() = waiterBatchId

/** The order of a waiter's kitchen ticket, with the waiter's name. */
fun KitchenTicketDto.toOrderDto(): OrderDto = PrinterRouter.toOrder(this)

fun OrderDto.copy(items: List<OrderItemDto> = this.items, waiterName: String? = this.waiterName): OrderDto =
    OrderDto(
        id, number, clientRequestId, status, source, tableId, tableNumber, zone, clientPhone, deliveryAddress, comment,
        items, subtotal, discount, total, paymentStatus, isPaid, paidFromApp, createdAt, updatedAt, completedAt,
        waiterName, payments,
    )

fun OrderItemDto.copy(quantity: Int = this.quantity, basePrice: BigDecimal? = this.basePrice): OrderItemDto =
    OrderItemDto.copy(this, quantity, total, basePrice, 0x20)
