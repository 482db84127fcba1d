// Part of the back-office replacement (see BackOffice.kt): the establishment's state in memory and
// what each call does to it. Every change that the app's realtime handler knows of is told to the
// connected tills through [publish].
package backoffice

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

private const val LEASE_SEC = 60L
private val METHODS = listOf("cash", "card", "transfer", "qrcode", "mixed", "online")
private val SPLIT_PARTS = listOf("cash", "card", "transfer", "qrcode")

fun newId(): String = UUID.randomUUID().toString()

fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)

class Store(private val pairingCode: String) {
    var establishmentId = "est-1"
    var establishmentName = ""

    /** Sends a realtime frame `{type, establishmentId, payload, now}` to every connected till. */
    var publish: (type: String, payload: JsonElement?) -> Unit = { _, _ -> }

    // Device config. The billing notice answers unpaid, as the project's rules ask of a billing
    // stand-in: no start option changes it, only a test's own call may set it.
    var billingNotice: JsonObject = obj("status" to "PAST_DUE", "daysLeft" to 0)
    var permissions = listOf(
        "shift.open", "shift.close", "orders.transfer", "orders.cancel", "order.cancel", "stock.writeoff",
        "expenses.edit", "settings.edit", "store.cancel", "fiscal.skip",
    )
    var fiscal: JsonObject = obj("provider" to "none")
    var acquiring: JsonObject = obj("provider" to "manual")
    var supplierStoreEnabled = true
    var kassaExpenses = true
    /** The device config's hideRevenue: the orders list shows no revenue. */
    var hideRevenue = false
    var maxDiscountPercent = 0
    /** The SBP QR the guest scans, as the payment settings name it (its image's address). */
    var qrImageUrl: String? = null
    var menuBoard: JsonObject = obj("enabled" to false, "categoryIds" to emptyList<String>(), "rotateSec" to 15)

    private var pairingUsed = false
    private val devices = LinkedHashMap<String, Device>()
    val shifts = mutableListOf<Shift>()
    val tables = mutableListOf<Table>()
    val sections = mutableListOf<Section>()
    val categories = mutableListOf<Category>()
    val paymentMethods = mutableListOf<String>()
    val orders = mutableListOf<Order>()
    private val sales = mutableListOf<Sale>()
    private val appliedOps = HashMap<String, JsonObject>()
    private val tickets = mutableListOf<Ticket>()
    private val fiscalTasks = mutableListOf<FiscalTask>()
    private val fiscalDocuments = LinkedHashMap<String, JsonObject>()
    val stock = mutableListOf<StockItem>()
    private val supplies = mutableListOf<Supply>()
    private val writeOffs = mutableListOf<WriteOff>()
    val expenseCategories = mutableListOf<ExpenseCategory>()
    private val expenses = mutableListOf<Expense>()
    val suppliers = mutableListOf<Supplier>()
    private val purchaseOrders = mutableListOf<PurchaseOrder>()
    private val displays = LinkedHashMap<String, Display>()

    // Pairing and keys ------------------------------------------------------------------------

    @Synchronized
    fun pair(body: JsonObject): JsonObject {
        if (pairingUsed || body.str("code")?.trim() != pairingCode) {
            fail(400, "INVALID_CODE", "Код привязки неверен или уже использован")
        }
        pairingUsed = true
        val name = body.str("deviceName")?.takeIf { it.isNotBlank() } ?: "Касса ${devices.size + 1}"
        val device = Device(newId(), name, UUID.randomUUID().toString().replace("-", ""))
        devices[device.key] = device
        return obj(
            "apiKey" to device.key,
            "device" to obj("id" to device.id, "name" to device.name, "establishmentId" to establishmentId, "establishmentName" to establishmentName),
        )
    }

    @Synchronized
    fun device(key: String?): Device? = key?.let { devices[it] }

    private fun need(permission: String) {
        if (permission !in permissions) fail(403, "FORBIDDEN", "Нет права $permission")
    }

    @Synchronized
    fun deviceConfig() = obj(
        "supplierStoreEnabled" to supplierStoreEnabled, "hideRevenue" to hideRevenue, "billingNotice" to billingNotice,
        "permissions" to permissions, "acquiring" to acquiring, "menuBoard" to menuBoard, "fiscal" to fiscal,
        "kassaExpenses" to kassaExpenses,
    )

    @Synchronized
    fun heartbeat(device: Device, body: JsonObject): JsonObject {
        device.heartbeat = body
        device.heartbeatAt = now()
        return obj("ok" to true, "now" to device.heartbeatAt)
    }

    // Shift -----------------------------------------------------------------------------------

    private fun currentShift(device: Device) = shifts.lastOrNull { it.deviceId == device.id && it.open }

    @Synchronized
    fun shift(device: Device): JsonObject {
        val shift = currentShift(device)
        return obj("has_active_shift" to (shift != null), "shift" to shift?.let { shiftJson(it) })
    }

    @Synchronized
    fun openShift(device: Device, body: JsonObject): JsonObject {
        need("shift.open")
        if (currentShift(device) != null) fail(409, "SHIFT_ALREADY_OPEN", "Смена уже открыта")
        val cash = body.dec("opening_cash") ?: BigDecimal.ZERO
        if (cash.signum() < 0) fail(400, "VALIDATION", "Размен не может быть отрицательным")
        val number = shifts.count { it.deviceId == device.id } + 1
        val shift = Shift(newId(), device.id, number, body.str("cashier_name"), money(cash), body.str("opening_notes"), now())
        shifts += shift
        publish("shift.opened", shiftJson(shift))
        return obj("shift" to shiftJson(shift))
    }

    @Synchronized
    fun closeShift(device: Device, body: JsonObject): JsonObject {
        need("shift.close")
        val shift = currentShift(device) ?: fail(409, "SHIFT_CLOSED", "Смена не открыта")
        shift.closingCash = body.dec("closing_cash")?.let { money(it) }
        shift.closingNotes = body.str("closing_notes")
        shift.closedAt = now()
        publish("shift.closed", shiftJson(shift))
        return obj("shift" to shiftJson(shift))
    }

    private fun shiftJson(shift: Shift) = obj(
        "id" to shift.id, "shift_number" to shift.number, "status" to if (shift.open) "open" else "closed",
        "cashier_id" to shift.deviceId, "cashier_name" to shift.cashierName, "opened_at" to shift.openedAt,
        "closed_at" to shift.closedAt, "opening_cash" to shift.openingCash, "closing_cash" to shift.closingCash,
        "opening_notes" to shift.openingNotes, "max_discount_percent" to maxDiscountPercent, "totals" to totals(shift),
    )

    private fun totals(shift: Shift): JsonObject {
        val booked = sales.filter { it.shiftId == shift.id }
        val paid = booked.filter { !it.refund }
        val refunds = booked.filter { it.refund }
        fun by(method: String) = paid.filter { it.method == method }.sumOf { it.amount }
        val cashRefunds = refunds.sumOf { it.cash }
        val cashPayouts = BigDecimal(supplies.filter { it.shiftId == shift.id && it.paymentSource == "KASSA_CASH" }.sumOf { it.totalCost }).movePointLeft(2)
        val cashExpenses = BigDecimal(expenses.filter { it.shiftId == shift.id }.sumOf { it.amount }).movePointLeft(2)
        val expected = shift.openingCash + paid.sumOf { it.cash } - cashRefunds - cashPayouts - cashExpenses
        return obj(
            "total" to paid.sumOf { it.amount } - refunds.sumOf { it.amount }, "cash" to by("cash"), "card" to by("card"),
            "transfer" to by("transfer"), "qrcode" to by("qrcode"), "mixed" to by("mixed"), "online" to by("online"),
            "orders" to paid.size, "cash_refunds" to cashRefunds, "cash_payouts" to cashPayouts,
            "cash_expenses" to cashExpenses, "expected_cash" to expected,
            "cash_diff" to shift.closingCash?.let { it - expected },
        )
    }

    // Tables ----------------------------------------------------------------------------------

    private fun table(id: String) = tables.find { it.id == id } ?: fail(404, "NOT_FOUND", "Стол не найден")

    private fun openOrderAt(tableId: String) = orders.lastOrNull { it.tableId == tableId && it.open }

    private fun tableJson(table: Table): JsonObject {
        val order = openOrderAt(table.id)
        return obj(
            "id" to table.id, "number" to table.number.toString(), "zone" to table.zone,
            "status" to if (order != null) "busy" else "free", "position_x" to table.x, "position_y" to table.y,
            "capacity" to table.capacity, "is_active" to table.active, "has_order" to (order != null),
            "current_order" to order?.let {
                obj(
                    "id" to it.id, "number" to it.number, "total" to it.total, "is_paid" to it.paid,
                    "payment_status" to it.paymentStatus, "comment" to it.comment,
                )
            },
        )
    }

    @Synchronized
    fun tables() = obj("tables" to tables.map { tableJson(it) })

    @Synchronized
    fun createTable(body: JsonObject): JsonObject {
        val number = body.int("number") ?: fail(400, "VALIDATION", "Не указан номер стола")
        val zone = required(body.str("zone"), "zone")
        if (tables.any { it.active && it.zone == zone && it.number == number }) {
            fail(409, "TABLE_EXISTS", "Стол $number в зоне «$zone» уже есть")
        }
        val table = Table(newId(), number, zone, body.int("capacity") ?: 4, body.dec("position_x")?.toDouble() ?: 0.0,
            body.dec("position_y")?.toDouble() ?: 0.0)
        tables += table
        publish("table.created", tableJson(table))
        return tableJson(table)
    }

    @Synchronized
    fun updateTable(id: String, body: JsonObject): JsonObject {
        val table = table(id)
        val deactivate = body.bool("is_active") == false && table.active
        if (deactivate && openOrderAt(id) != null) fail(409, "TABLE_BUSY", "За столом открыт заказ")
        body.dec("position_x")?.let { table.x = it.toDouble() }
        body.dec("position_y")?.let { table.y = it.toDouble() }
        body.int("capacity")?.let { table.capacity = it }
        body.bool("is_active")?.let { table.active = it }
        publish(if (deactivate) "table.deleted" else "table.updated", tableJson(table))
        return tableJson(table)
    }

    // Orders ----------------------------------------------------------------------------------

    private fun order(id: String) =
        orders.find { it.id == id } ?: orders.find { it.clientRequestId == id } ?: fail(404, "NOT_FOUND", "Заказ не найден")

    private fun orderJson(order: Order) = order.json(order.tableId?.let { id -> tables.find { it.id == id } })

    private fun dish(id: String?) = categories.flatMap { it.dishes }.find { it.id == id }

    private fun section(id: String?) = sections.find { it.id == id }

    /** The lines of an upsert or a sync payload; a line naming server item ids keeps that item's id. */
    private fun items(lines: List<JsonObject>, existing: List<Item>): List<Item> = lines.map { line ->
        val dish = dish(line.str("dish_id")) ?: fail(400, "UNKNOWN_DISH", "Блюда ${line.str("dish_id")} нет в меню")
        val quantity = line.int("quantity") ?: 0
        if (quantity <= 0) fail(400, "VALIDATION", "Количество должно быть больше нуля")
        val kept = line.strings("server_item_ids").firstNotNullOfOrNull { id -> existing.find { it.id == id } }
        val modifiers = line.list("modifiers").map { Modifier(it.str("id"), required(it.str("name"), "modifiers.name"), it.dec("price") ?: BigDecimal.ZERO) }
        Item(kept?.id ?: newId(), dish.id, dish.name, quantity, dish.price, modifiers, line.str("comment"), section(dish.sectionId), kept?.waiterBatchId)
    }

    /** Creates or replaces a table's order: the lines sent are the whole order. */
    private fun saveOrder(tableId: String?, clientRequestId: String?, orderId: String?, newOrder: Boolean, body: JsonObject): Order {
        tableId?.let { if (!table(it).active) fail(409, "TABLE_INACTIVE", "Стол отключён") }
        var order = orderId?.let { order(it) }
            ?: clientRequestId?.let { crid -> orders.find { it.clientRequestId == crid } }
            ?: if (newOrder || tableId == null) null else openOrderAt(tableId)
        if (order != null && !order.open) fail(409, "ORDER_COMPLETED", "Заказ уже закрыт")
        val lines = body.list("items")
        val created = order == null
        if (order == null) {
            if (lines.isEmpty()) fail(400, "VALIDATION", "Пустой заказ")
            val at = body.str("client_created_at")?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: now()
            order = Order(newId(), orders.size + 1, clientRequestId, tableId, "kassa", at)
            orders += order
        }
        val waiterItems = if (body.bool("merge_waiter_items") == true) {
            order.items.filter { item -> item.waiterBatchId != null && lines.none { item.id in it.strings("server_item_ids") } }
        } else emptyList()
        order.items = items(lines, order.items) + waiterItems
        order.comment = body.str("comment")
        order.clientPhone = body.str("customer_phone")
        order.deliveryAddress = body.str("delivery_address")
        order.updatedAt = now()
        publish(if (created) "order.created" else "order.updated", orderJson(order))
        return order
    }

    @Synchronized
    fun tableOrder(tableId: String): JsonObject {
        table(tableId)
        return obj("order" to openOrderAt(tableId)?.let { orderJson(it) })
    }

    @Synchronized
    fun upsertTableOrder(tableId: String, body: JsonObject): JsonObject {
        val order = saveOrder(tableId, body.str("client_request_id"), body.str("order_id"), body.bool("new_order") == true, body)
        return obj("order" to orderJson(order))
    }

    @Synchronized
    fun orders(query: Map<String, String>): JsonObject {
        val q = query["q"]?.trim()?.lowercase()
        val from = query["from"]?.let { instant(it, false) }
        val to = query["to"]?.let { instant(it, true) }
        val found = orders.filter { order ->
            (query["status"] == null || order.status.equals(query["status"], ignoreCase = true)) &&
                (from == null || !order.createdAt.isBefore(from)) && (to == null || order.createdAt.isBefore(to)) &&
                (q.isNullOrEmpty() || order.number.toString() == q || listOfNotNull(order.comment, order.clientPhone, order.deliveryAddress)
                    .plus(order.items.map { it.name }).any { it.lowercase().contains(q) })
        }.sortedByDescending { it.createdAt }
        val page = found.drop(query["offset"]?.toIntOrNull() ?: 0).take(query["limit"]?.toIntOrNull() ?: 100)
        return obj("count" to found.size, "results" to page.map { orderJson(it) })
    }

    /** A date bound: a day (the whole day counts) or an instant. */
    private fun instant(text: String, end: Boolean): Instant = runCatching {
        if (text.length == 10) LocalDate.parse(text).plusDays(if (end) 1 else 0).atStartOfDay(ZoneId.systemDefault()).toInstant()
        else OffsetDateTime.parse(text).toInstant()
    }.getOrElse { fail(400, "VALIDATION", "Неверная дата $text") }

    private fun move(order: Order, tableId: String): Order {
        need("orders.transfer")
        val table = table(tableId)
        if (!order.open) fail(409, "ORDER_COMPLETED", "Заказ уже закрыт")
        if (order.tableId == table.id) return order
        if (!table.active) fail(409, "TABLE_INACTIVE", "Стол отключён")
        if (openOrderAt(table.id) != null) fail(409, "TABLE_BUSY", "Стол ${table.number} занят")
        order.tableId = table.id
        order.updatedAt = now()
        publish("order.updated", orderJson(order))
        return order
    }

    @Synchronized
    fun moveOrder(id: String, body: JsonObject) = orderJson(move(order(id), required(body.str("table_id"), "table_id")))

    private fun cancel(order: Order): Order {
        need("orders.cancel")
        if (order.status == "cancelled") return order
        if (!order.open || order.paid) fail(409, "ORDER_COMPLETED", "Заказ уже оплачен")
        order.status = "cancelled"
        order.completedAt = now()
        order.updatedAt = order.completedAt!!
        publish("order.cancelled", orderJson(order))
        return order
    }

    @Synchronized
    fun cancelOrder(id: String) = orderJson(cancel(order(id)))

    /** Books a payment: [body] holds method, discountPercent, expected_total and the split parts. */
    private fun pay(order: Order, shift: Shift, body: JsonObject, clientRequestId: String?): Order {
        if (clientRequestId != null && order.payments.any { it.clientRequestId == clientRequestId }) return order
        if (!order.open) fail(409, "ORDER_COMPLETED", if (order.paid) "Заказ уже оплачен" else "Заказ отменён")
        if (order.items.isEmpty()) fail(409, "ORDER_EMPTY", "Заказ пуст")
        val method = required(body.str("method"), "method").lowercase()
        if (method !in METHODS) fail(400, "VALIDATION", "Неизвестный способ оплаты $method")
        val percent = body.int("discountPercent") ?: 0
        if (percent < 0 || percent > maxDiscountPercent) fail(400, "DISCOUNT_TOO_HIGH", "Скидка больше $maxDiscountPercent %")
        val total = order.subtotal - money(order.subtotal * BigDecimal(percent) / BigDecimal(100))
        body.dec("expected_total")?.let {
            if (money(it).compareTo(total) != 0) fail(409, "ORDER_CHANGED", "Сумма заказа изменилась: $total")
        }
        val parts = if (method == "mixed") {
            SPLIT_PARTS.mapNotNull { part -> body.dec(part)?.takeIf { it.signum() > 0 }?.let { part to money(it) } }
        } else listOf(method to total)
        if (parts.sumOf { it.second }.compareTo(total) != 0) fail(400, "SPLIT_MISMATCH", "Сумма частей не равна итогу $total")
        order.discountPercent = percent
        order.payments = parts.map { Payment(it.first, it.second, clientRequestId) }
        order.payMethod = method
        order.status = "completed"
        order.completedAt = now()
        order.updatedAt = order.completedAt!!
        sales += Sale(shift.id, method, total, parts.filter { it.first == "cash" }.sumOf { it.second })
        publish("order.paid", orderJson(order))
        return order
    }

    @Synchronized
    fun payOrder(device: Device, id: String, body: JsonObject, key: String?): JsonObject {
        val order = order(id)
        val crid = key ?: body.str("client_request_id")
        if (crid != null && order.payments.any { it.clientRequestId == crid }) return orderJson(order)
        if (!order.open) fail(409, "ORDER_COMPLETED", if (order.paid) "Заказ уже оплачен" else "Заказ отменён")
        return orderJson(pay(order, currentShift(device) ?: fail(409, "SHIFT_CLOSED", "Смена не открыта"), body, crid))
    }

    // Outbox sync -----------------------------------------------------------------------------

    /** Applies the operations in order; one already applied answers as before. */
    @Synchronized
    fun sync(device: Device, body: JsonObject): JsonObject {
        val results = mutableListOf<JsonObject>()
        val mapping = LinkedHashMap<String, String>()
        for (op in body.list("operations")) {
            val opId = op.str("op_id") ?: continue
            val result = appliedOps[opId] ?: if (op.strings("depends_on").any { appliedOps[it] == null }) {
                obj("op_id" to opId, "status" to "skipped", "reason" to "depends_on")
            } else try {
                obj("op_id" to opId, "status" to "ok", "server_id" to apply(device, op)).also { appliedOps[opId] = it }
            } catch (e: ApiError) {
                obj("op_id" to opId, "status" to "error", "error" to e.message, "code" to e.code)
            }
            val crid = op.str("client_request_id")
            if (op.str("type") == "create_order" && crid != null && result.str("status") == "ok") mapping[crid] = result.str("server_id")!!
            results += result
        }
        return obj("results" to results, "mapping" to mapping)
    }

    private fun apply(device: Device, op: JsonObject): String {
        val payload = op.obj("payload") ?: fail(400, "VALIDATION", "Нет payload")
        val orderRef = { required(payload.str("order_id") ?: payload.str("order_client_request_id"), "order_id") }
        return when (op.str("type")) {
            "create_order" -> {
                val crid = op.str("client_request_id")
                val known = (payload.str("order_id") ?: crid)?.let { id -> orders.find { it.id == id || it.clientRequestId == id } }
                if (known != null && !known.open) known.id
                else saveOrder(payload.str("table_id"), crid, known?.id, false, payload).id
            }
            "pay_order" -> {
                val order = order(orderRef())
                val shift = currentShift(device) ?: shifts.lastOrNull { it.deviceId == device.id }
                    ?: fail(409, "SHIFT_CLOSED", "Смена не открыта")
                pay(order, shift, payload, op.str("client_request_id")).id
            }
            "cancel_order" -> cancel(order(orderRef())).id
            "move_order" -> move(order(orderRef()), required(payload.str("table_id"), "table_id")).id
            else -> fail(400, "UNKNOWN_TYPE", "Неизвестная операция ${op.str("type")}")
        }
    }

    // Menu, payment settings, menu board ------------------------------------------------------

    @Synchronized
    fun menu() = obj(
        "establishment" to obj("id" to establishmentId, "name" to establishmentName),
        "categories" to categories.sortedBy { it.order }.map { category ->
            obj("id" to category.id, "name" to category.name, "order" to category.order, "dishes" to category.dishes.map { dish ->
                val section = section(dish.sectionId)
                obj(
                    "id" to dish.id, "name" to dish.name, "price" to dish.price, "description" to dish.description,
                    "weight" to dish.weight, "section" to section?.id, "section_id" to section?.id,
                    "section_name" to section?.name, "modifiers" to dish.modifiers.map { it.json() },
                )
            })
        },
    )

    @Synchronized
    fun createSection(body: JsonObject): JsonObject {
        need("settings.edit")
        val name = required(body.str("name"), "name").trim()
        if (sections.any { it.name.equals(name, ignoreCase = true) }) fail(409, "SECTION_EXISTS", "Цех «$name» уже есть")
        val section = Section(newId(), name, sections.size + 1)
        sections += section
        publish("menu.updated", section.json())
        return section.json()
    }

    @Synchronized
    fun paymentSettings() = obj("results" to paymentMethods.map {
        obj("id" to it, "method" to it, "is_enabled" to true, "qr_image_url" to qrImageUrl.takeIf { _ -> it == "QRCODE" })
    })

    @Synchronized
    fun updateMenuBoard(body: JsonObject): JsonObject {
        need("settings.edit")
        val rotate = body.int("rotate_sec") ?: fail(400, "VALIDATION", "Не указан интервал")
        if (rotate !in 5..300) fail(400, "VALIDATION", "Интервал должен быть от 5 до 300 секунд")
        val ids = body.strings("category_ids")
        ids.firstOrNull { id -> categories.none { it.id == id } }?.let { fail(400, "VALIDATION", "Нет категории $it") }
        menuBoard = obj(
            "enabled" to (body.bool("enabled") ?: false), "categoryIds" to ids, "rotateSec" to rotate,
            "showPhotos" to (body.bool("show_photos") ?: false), "showPrices" to (body.bool("show_prices") ?: false),
            "title" to body.str("title"),
        )
        return menuBoard
    }

    // Kitchen tickets, precheck and receipt requests -------------------------------------------

    private fun free(device: Device, owner: String?, until: Instant) = owner == null || owner == device.id || until.isBefore(now())

    @Synchronized
    fun tickets(device: Device, kind: String) =
        obj("results" to tickets.filter { it.kind == kind && !it.acked && free(device, it.leaseDevice, it.leaseUntil) }.map { it.json() })

    @Synchronized
    fun claimTickets(device: Device, body: JsonObject): JsonObject {
        val claimed = body.strings("ids").mapNotNull { id -> tickets.find { it.id == id } }
            .filter { !it.acked && free(device, it.leaseDevice, it.leaseUntil) }
        claimed.forEach { it.leaseDevice = device.id; it.leaseUntil = now().plusSeconds(LEASE_SEC) }
        return obj("claimed" to claimed.map { it.id }, "lease_sec" to LEASE_SEC)
    }

    @Synchronized
    fun ackTickets(device: Device, body: JsonObject): JsonObject {
        val acked = body.strings("ids").mapNotNull { id -> tickets.find { it.id == id } }.filter { free(device, it.leaseDevice, it.leaseUntil) }
        acked.forEach { it.acked = true }
        return obj("acked" to acked.map { it.id })
    }

    @Synchronized
    fun releaseTickets(device: Device, body: JsonObject): JsonObject {
        val released = body.strings("ids").mapNotNull { id -> tickets.find { it.id == id } }.filter { it.leaseDevice == device.id }
        released.forEach { it.leaseDevice = null }
        return obj("released" to released.map { it.id })
    }

    private fun newTickets(kind: String, frame: String, fresh: List<Ticket>) {
        tickets += fresh
        publish(frame, obj("tickets" to fresh.map { it.json() }))
    }

    /**
     * A waiter's order from elsewhere (the waiters' app): the dishes go on the table's open order
     * as one batch, and each kitchen section gets a ticket with its part of the batch.
     */
    @Synchronized
    fun waiterOrder(tableId: String, dishes: Map<String, Int>, waiterName: String): JsonObject {
        val table = table(tableId)
        val batch = newId()
        val order = openOrderAt(tableId) ?: Order(newId(), orders.size + 1, null, tableId, "table", now()).also { orders += it }
        val added = dishes.map { (id, quantity) ->
            val dish = dish(id) ?: fail(400, "UNKNOWN_DISH", "Блюда $id нет в меню")
            Item(newId(), dish.id, dish.name, quantity, dish.price, emptyList(), null, section(dish.sectionId), batch)
        }
        val created = order.items.isEmpty()
        order.items += added
        order.waiterName = waiterName
        order.updatedAt = now()
        publish(if (created) "order.created" else "order.updated", orderJson(order))
        newTickets("kitchen", "kitchen.tickets", added.groupBy { it.section }.map { (section, items) ->
            val sheet = JsonObject(order.json(table) + ("items" to toJson(items.map { it.json() })))
            Ticket(newId(), "kitchen", order.id, sheet, section?.name, waiterName)
        })
        return orderJson(order)
    }

    /** A waiter asks from elsewhere for the guest bill of an order. */
    @Synchronized
    fun requestPrecheck(orderId: String, waiterName: String) {
        val order = order(orderId)
        newTickets("precheck", "precheck.requests", listOf(Ticket(newId(), "precheck", order.id, orderJson(order), null, waiterName)))
    }

    /** A waiter took the payment elsewhere: the order is paid into an open shift and its receipt asked for. */
    @Synchronized
    fun requestReceipt(orderId: String, method: String, waiterName: String) {
        val order = order(orderId)
        if (!order.paid) pay(order, shifts.lastOrNull { it.open } ?: fail(409, "SHIFT_CLOSED", "Смена не открыта"), obj("method" to method), null)
        newTickets("receipt", "receipt.requests", listOf(Ticket(newId(), "receipt", order.id, orderJson(order), null, waiterName)))
    }

    // Fiscal tasks and documents --------------------------------------------------------------

    private fun taskJson(task: FiscalTask) = task.json(task.order.tableId?.let { id -> tables.find { it.id == id }?.number?.toString() })

    /**
     * The office asks the tills to print a fiscal receipt ("RECEIPT") or a refund ("REFUND") for
     * a paid order; a refund names the sale's receipt reported through fiscal/documents/.
     */
    @Synchronized
    fun requestFiscalTask(orderId: String, kind: String): JsonObject {
        val order = order(orderId)
        if (!order.paid) fail(409, "ORDER_NOT_PAID", "Заказ не оплачен")
        val receipt = fiscalDocuments.entries.lastOrNull { (_, doc) -> doc.anyOf("order_id", "orderId") == order.id }?.let { (externalId, doc) ->
            obj(
                "external_id" to externalId, "fd_number" to doc.anyOf("fd_number", "fdNumber")?.toLongOrNull(),
                "receipt_number" to doc.anyOf("receipt_number", "receiptNumber")?.toLongOrNull(),
                "shift_number" to doc.anyOf("shift_number", "shiftNumber")?.toLongOrNull(),
            )
        }
        val task = FiscalTask(newId(), kind, newId(), order, kopecks(order.total), receipt, now())
        fiscalTasks += task
        publish("fiscal.tasks", null)
        return taskJson(task)
    }

    @Synchronized
    fun fiscalTasks(device: Device) =
        obj("results" to fiscalTasks.filter { !it.done && free(device, it.leaseDevice, it.leaseUntil) }.map { taskJson(it) })

    @Synchronized
    fun claimFiscalTasks(device: Device, body: JsonObject): JsonObject {
        val claimed = body.strings("ids").mapNotNull { id -> fiscalTasks.find { it.id == id } }
            .filter { !it.done && free(device, it.leaseDevice, it.leaseUntil) }
        claimed.forEach { it.leaseDevice = device.id; it.leaseUntil = now().plusSeconds(LEASE_SEC) }
        return obj("claimed" to claimed.map { it.id }, "results" to claimed.map { taskJson(it) })
    }

    @Synchronized
    fun releaseFiscalTasks(device: Device, body: JsonObject): JsonObject {
        val force = body.bool("force") == true
        val ids = body.strings("ids").ifEmpty { body.strings("task_ids") }
        val released = ids.mapNotNull { id -> fiscalTasks.find { it.id == id } }.filter { force || it.leaseDevice == device.id }
        released.forEach {
            it.leaseDevice = null
            it.resolution = body.str("resolution")
            it.done = it.resolution == "done"
        }
        if (released.isNotEmpty()) publish("fiscal.tasks", null)
        return obj("released" to released.map { it.id })
    }

    /** A document printed on a till's fiscal registrar; it completes the task of the same external id. */
    @Synchronized
    fun fiscalDocument(device: Device, body: JsonObject, key: String?): JsonObject {
        val externalId = body.anyOf("external_id", "externalId") ?: key ?: fail(400, "VALIDATION", "Нет external_id")
        if (fiscalDocuments.containsKey(externalId)) return obj("ok" to true, "created" to false)
        fiscalDocuments[externalId] = body
        val task = fiscalTasks.find { it.externalId == externalId && !it.done }
        if (body.str("kind") == "REFUND") {
            val order = task?.order ?: body.anyOf("order_id", "orderId")?.let { id -> orders.find { it.id == id } }
            val shift = currentShift(device)
            if (order != null && shift != null && order.payments.any { it.status == "paid" }) {
                order.payments.forEach { it.status = "refunded" }
                sales += Sale(shift.id, order.payMethod ?: "cash", order.total, order.payments.filter { it.method == "cash" }.sumOf { it.amount }, refund = true)
                publish("order.updated", orderJson(order))
            }
        }
        if (task != null) {
            task.done = true
            publish("fiscal.tasks", null)
        }
        return obj("ok" to true, "created" to true)
    }

    // Display ---------------------------------------------------------------------------------

    @Synchronized
    fun publishDisplay(device: Device, body: JsonObject): JsonObject {
        val state = body.obj("state") ?: fail(400, "VALIDATION", "Нет state")
        val display = Display(body.str("source") ?: device.id, body.str("source_name") ?: device.name, state, now())
        displays[display.source] = display
        publish("display.state", display.json())
        return display.json()
    }

    @Synchronized
    fun display(device: Device, source: String?): JsonObject = (source ?: device.id).let { displays[it]?.json() ?: obj("source" to it) }

    @Synchronized
    fun displaySources() = obj("results" to displays.values.map {
        obj("source" to it.source, "source_name" to it.sourceName, "stage" to it.state.str("stage"), "updated_at" to it.updatedAt)
    })

    // Stock, supplies, write-offs, expenses ---------------------------------------------------

    private fun stockItem(id: String) = stock.find { it.id == id } ?: fail(404, "NOT_FOUND", "Нет позиции склада $id")

    @Synchronized
    fun stockItems(q: String?) = JsonArray(stock.filter { q.isNullOrBlank() || it.name.contains(q.trim(), ignoreCase = true) }.map { it.json() })

    @Synchronized
    fun supplies(limit: Int?) = JsonArray(supplies.sortedByDescending { it.createdAt }.take(limit ?: 50).map { it.json() })

    private fun tillShift(device: Device, source: String) =
        if (source == "KASSA_CASH") currentShift(device) ?: fail(409, "SHIFT_CLOSED", "Смена не открыта — из кассы платить нельзя") else null

    private fun addSupply(supplierName: String?, comment: String?, source: String, shift: Shift?, lines: List<SupplyLine>): Supply {
        if (lines.isEmpty()) fail(400, "VALIDATION", "Нет позиций")
        lines.forEach { it.stock.quantity += it.quantity; it.stock.costPerUnit = it.costPerUnit }
        return Supply(newId(), supplierName, comment, source, lines, shift?.id, now()).also { supplies += it }
    }

    @Synchronized
    fun createSupply(device: Device, body: JsonObject): JsonObject {
        val source = body.str("paymentSource") ?: "NONE"
        val shift = tillShift(device, source)
        val lines = body.list("items").map { line ->
            val quantity = line.dec("quantity")?.toDouble()?.takeIf { it > 0 } ?: fail(400, "VALIDATION", "Количество должно быть больше нуля")
            val cost = line.dec("costPerUnit")?.toLong()?.takeIf { it >= 0 } ?: fail(400, "VALIDATION", "Не указана цена")
            val item = line.str("stockItemId")?.let { stockItem(it) }
                ?: StockItem(newId(), required(line.str("name"), "name"), line.str("unit") ?: "шт", 0.0, cost).also { stock += it }
            line.str("packLabel")?.let { item.packLabel = it }
            line.dec("packSize")?.let { item.packSize = it.toDouble() }
            SupplyLine(newId(), item, quantity, cost)
        }
        return addSupply(body.str("supplierName"), body.str("comment"), source, shift, lines).json()
    }

    private fun writeOffList() = obj("items" to writeOffs.sortedByDescending { it.createdAt }.map { it.json() }, "total" to writeOffs.sumOf { it.amount })

    @Synchronized
    fun writeOffs() = writeOffList()

    @Synchronized
    fun createWriteOff(device: Device, body: JsonObject): JsonObject {
        need("stock.writeoff")
        val reason = required(body.str("reason"), "reason")
        val lines = body.list("items").ifEmpty { fail(400, "VALIDATION", "Нет позиций") }.map { line ->
            val quantity = line.dec("quantity")?.toDouble()?.takeIf { it > 0 } ?: fail(400, "VALIDATION", "Количество должно быть больше нуля")
            stockItem(required(line.str("stockItemId"), "stockItemId")) to quantity
        }
        lines.forEach { (item, quantity) ->
            item.quantity -= quantity
            writeOffs += WriteOff(newId(), item, quantity, Math.round(quantity * item.costPerUnit), reason, body.str("comment"), device.name, now())
        }
        return writeOffList()
    }

    @Synchronized
    fun expenses(device: Device): JsonObject {
        val shiftId = currentShift(device)?.id
        val mine = expenses.filter { it.shiftId == shiftId }.sortedByDescending { it.createdAt }
        return obj("items" to mine.map { it.json() }, "total" to mine.sumOf { it.amount })
    }

    @Synchronized
    fun createExpense(device: Device, body: JsonObject): JsonObject {
        if (!kassaExpenses) fail(403, "FORBIDDEN", "Расходы из кассы отключены")
        need("expenses.edit")
        val shift = currentShift(device) ?: fail(409, "SHIFT_CLOSED", "Смена не открыта")
        val amount = body.anyOf("amount", "amountCents", "amount_cents")?.toBigDecimalOrNull()?.toLong()?.takeIf { it > 0 }
            ?: fail(400, "VALIDATION", "Сумма должна быть больше нуля")
        val category = body.anyOf("categoryId", "category_id")?.let { id ->
            expenseCategories.find { it.id == id } ?: fail(400, "VALIDATION", "Нет категории $id")
        }
        // Paid out of the drawer: more than the shift's cash takes the till's word that the drawer goes below zero.
        val available = (totals(shift)["expected_cash"] as kotlinx.serialization.json.JsonPrimitive).content.toBigDecimal().movePointRight(2).toLong()
        if (amount > available && body.bool("force") != true) throw ApiError(409, "KASSA_CASH_SHORTAGE", "Наличных в кассе не хватает",
            obj("shiftId" to shift.id, "shiftNumber" to shift.number, "shiftClosed" to false, "available" to available,
                "amount" to amount, "shortage" to amount - available))
        val expense = Expense(newId(), body.anyOf("comment", "name", "description"), amount, category, shift.id, now())
        expenses += expense
        return expense.json()
    }

    @Synchronized
    fun expenseCategories() = JsonArray(expenseCategories.map { it.json() })

    // Supplier store --------------------------------------------------------------------------

    private fun supplier(id: String) = suppliers.find { it.id == id } ?: fail(404, "NOT_FOUND", "Поставщик не найден")

    private fun purchaseOrder(id: String) = purchaseOrders.find { it.id == id } ?: fail(404, "NOT_FOUND", "Заказ поставщику не найден")

    @Synchronized
    fun suppliers(q: String?, tag: String?) = obj("results" to suppliers.filter { supplier ->
        (q.isNullOrBlank() || listOfNotNull(supplier.name, supplier.description).any { it.contains(q.trim(), ignoreCase = true) }) &&
            (tag.isNullOrBlank() || tag in supplier.tags)
    }.map { it.json() })

    @Synchronized
    fun supplierDetail(id: String): JsonObject {
        val supplier = supplier(id)
        return obj("supplier" to supplier.profileJson(), "categories" to supplier.categories.map { (categoryId, name) ->
            obj("id" to categoryId, "name" to name, "products" to supplier.products.filter { it.categoryId == categoryId }.map { it.json() })
        })
    }

    @Synchronized
    fun purchaseOrders(status: String?, supplierId: String?, limit: Int?) = obj("results" to purchaseOrders.filter {
        (status == null || it.status.equals(status, ignoreCase = true)) && (supplierId == null || it.supplier.id == supplierId)
    }.sortedByDescending { it.createdAt }.take(limit ?: 50).map { it.json() })

    @Synchronized
    fun createPurchaseOrder(body: JsonObject): JsonObject {
        val crid = required(body.str("clientRequestId"), "clientRequestId")
        purchaseOrders.find { it.clientRequestId == crid }?.let { return it.json() }
        val supplier = supplier(required(body.str("supplierId"), "supplierId"))
        val lines = body.list("items").ifEmpty { fail(400, "VALIDATION", "Нет позиций") }.map { line ->
            val product = supplier.products.find { it.id == line.str("productId") } ?: fail(400, "VALIDATION", "Нет товара ${line.str("productId")}")
            PurchaseLine(newId(), product, line.dec("quantity")?.toDouble()?.takeIf { it > 0 } ?: fail(400, "VALIDATION", "Количество должно быть больше нуля"))
        }
        val order = PurchaseOrder(newId(), supplier, lines, body.str("comment"), body.str("contactPhone"), body.str("deliveryAddress"), crid, now())
        if (order.totalCost < supplier.minOrderAmount) fail(409, "MIN_ORDER_AMOUNT", "Сумма заказа меньше минимальной у поставщика")
        purchaseOrders += order
        return order.json()
    }

    /** Goods of a purchase order arrive at the till: they go into stock as a supply. */
    @Synchronized
    fun receivePurchaseOrder(device: Device, id: String, body: JsonObject): JsonObject {
        val order = purchaseOrder(id)
        if (order.status == "DELIVERED") return order.json()
        if (order.status == "CANCELLED" || order.status == "REJECTED") fail(409, "ORDER_CANCELLED", "Заказ отменён")
        val source = body.str("paymentSource") ?: "NONE"
        val shift = tillShift(device, source)
        val lines = order.lines.map { line ->
            val item = stock.find { it.name == line.product.name && it.unit == line.product.unit }
                ?: StockItem(newId(), line.product.name, line.product.unit, 0.0, line.product.price).also { stock += it }
            SupplyLine(newId(), item, line.quantity, line.product.price)
        }
        val supply = addSupply(order.supplier.name, order.comment, source, shift, lines)
        order.status = "DELIVERED"
        order.deliveredAt = supply.createdAt
        order.supplyId = supply.id
        if (source != "NONE") {
            order.paidAmount = order.totalCost
            order.paidAt = supply.createdAt
        }
        return order.json()
    }

    /** The supplier ships a purchase order from elsewhere (its own system): the till may then receive it. */
    @Synchronized
    fun shipPurchaseOrder(id: String): JsonObject {
        val order = purchaseOrder(id)
        order.status = "SHIPPED"
        return order.json()
    }

    @Synchronized
    fun cancelPurchaseOrder(id: String): JsonObject {
        need("store.cancel")
        val order = purchaseOrder(id)
        if (order.status != "NEW" && order.status != "CONFIRMED") fail(409, "ORDER_NOT_CANCELLABLE", "Заказ уже не отменить")
        order.status = "CANCELLED"
        return order.json()
    }
}
