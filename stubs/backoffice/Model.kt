// Part of the back-office replacement (see BackOffice.kt): the records it keeps in memory and their
// JSON forms, shaped by the app's DTOs in ru/bravevio/cashier/core/network/dto/.
package backoffice

import java.math.BigDecimal
import java.time.Instant
import kotlinx.serialization.json.JsonObject

class Device(val id: String, val name: String, val key: String) {
    var heartbeat: JsonObject? = null
    var heartbeatAt: Instant? = null
}

class Shift(
    val id: String, val deviceId: String, val number: Int, val cashierName: String?,
    val openingCash: BigDecimal, val openingNotes: String?, val openedAt: Instant,
) {
    var closedAt: Instant? = null
    var closingCash: BigDecimal? = null
    var closingNotes: String? = null
    val open get() = closedAt == null
}

class Table(val id: String, val number: Int, val zone: String, var capacity: Int, var x: Double, var y: Double) {
    var active = true
}

class Modifier(val id: String?, val name: String, val price: BigDecimal) {
    fun json() = obj("id" to id, "name" to name, "price" to price)
}

class Section(val id: String, val name: String, val sortOrder: Int) {
    fun json() = obj("id" to id, "name" to name, "sort_order" to sortOrder, "is_active" to true)
}

class Dish(
    val id: String, val name: String, val price: BigDecimal, val sectionId: String?,
    val weight: String? = null, val description: String? = null, val modifiers: List<Modifier> = emptyList(),
)

class Category(val id: String, val name: String, val order: Int, val dishes: List<Dish>)

class Item(
    val id: String, val dishId: String?, val name: String, val quantity: Int, val basePrice: BigDecimal,
    val modifiers: List<Modifier>, val comment: String?, val section: Section?, val waiterBatchId: String? = null,
) {
    val price: BigDecimal get() = basePrice + modifiers.fold(BigDecimal.ZERO) { sum, m -> sum + m.price }
    val total: BigDecimal get() = price * BigDecimal(quantity)

    fun json() = obj(
        "id" to id, "dish_id" to dishId, "name" to name, "quantity" to quantity, "price" to price, "total" to total,
        "comment" to comment, "section" to section?.id, "section_name" to section?.name,
        "waiter_batch_id" to waiterBatchId, "modifiers" to modifiers.map { it.json() }, "base_price" to basePrice,
    )
}

class Payment(val method: String, val amount: BigDecimal, val clientRequestId: String?) {
    var status = "paid"
    fun json() = obj("method" to method, "status" to status, "amount" to amount, "client_request_id" to clientRequestId)
}

class Order(
    val id: String, val number: Int, val clientRequestId: String?, var tableId: String?, val source: String,
    val createdAt: Instant,
) {
    var status = "new"
    var items: List<Item> = emptyList()
    var comment: String? = null
    var clientPhone: String? = null
    var deliveryAddress: String? = null
    var discountPercent = 0
    var payMethod: String? = null
    var payments: List<Payment> = emptyList()
    var updatedAt: Instant = createdAt
    var completedAt: Instant? = null
    var waiterName: String? = null
    val open get() = status != "completed" && status != "cancelled"
    val paid get() = payments.isNotEmpty() && payments.all { it.status == "paid" }
    val subtotal: BigDecimal get() = money(items.fold(BigDecimal.ZERO) { sum, i -> sum + i.total })
    val discount: BigDecimal get() = money(subtotal * BigDecimal(discountPercent) / BigDecimal(100))
    val total: BigDecimal get() = subtotal - discount
    val paymentStatus get() = if (payments.isEmpty()) "unpaid" else payments.first().status

    fun json(table: Table?) = obj(
        "id" to id, "number" to number, "client_request_id" to clientRequestId, "status" to status,
        "source" to source, "table_id" to tableId, "table_number" to table?.number?.toString(), "zone" to table?.zone,
        "client_phone" to clientPhone, "delivery_address" to deliveryAddress, "comment" to comment,
        "items" to items.map { it.json() }, "subtotal" to subtotal, "discount" to discount, "total" to total,
        "payment_status" to paymentStatus, "is_paid" to paid, "paid_from_app" to false,
        "created_at" to createdAt, "updated_at" to updatedAt, "completed_at" to completedAt,
        "waiter_name" to waiterName, "payments" to payments.map { it.json() },
    )
}

/** One payment or refund booked into a shift; [cash] is the part of [amount] taken in cash. */
class Sale(val shiftId: String, val method: String, val amount: BigDecimal, val cash: BigDecimal, val refund: Boolean = false)

/** A kitchen ticket, precheck request or receipt request ([kind]), leased by one device at a time. */
class Ticket(val id: String, val kind: String, val orderId: String, val order: JsonObject, val sectionName: String?, val waiterName: String?) {
    var leaseDevice: String? = null
    var leaseUntil: Instant = Instant.EPOCH
    var acked = false

    fun json() = obj("id" to id, "order_id" to orderId, "section_name" to sectionName, "waiter_name" to waiterName, "order" to order)
}

class FiscalTask(
    val id: String, val kind: String, val externalId: String, val order: Order, val amount: Long,
    val receipt: JsonObject?, val requestedAt: Instant,
) {
    var done = false
    var leaseDevice: String? = null
    var leaseUntil: Instant = Instant.EPOCH
    var resolution: String? = null

    fun json(place: String?) = obj(
        "id" to id, "kind" to kind, "external_id" to externalId, "amount" to amount,
        "order" to obj("id" to order.id, "number" to order.number, "place" to place),
        "payments" to order.payments.map { obj("method" to it.method, "amount" to kopecks(it.amount)) },
        "receipt" to receipt, "requested_at" to requestedAt, "requested_by" to "Администратор",
    )
}

class StockItem(val id: String, val name: String, val unit: String, var quantity: Double, var costPerUnit: Long) {
    var packLabel: String? = null
    var packSize: Double? = null

    fun json() = obj(
        "id" to id, "name" to name, "unit" to unit, "quantity" to quantity, "costPerUnit" to costPerUnit,
        "packLabel" to packLabel, "packSize" to packSize,
    )
}

class SupplyLine(val id: String, val stock: StockItem, val quantity: Double, val costPerUnit: Long) {
    val lineTotal get() = Math.round(quantity * costPerUnit)

    fun json() = obj(
        "id" to id, "stockItemId" to stock.id, "name" to stock.name, "unit" to stock.unit, "quantity" to quantity,
        "costPerUnit" to costPerUnit, "lineTotal" to lineTotal, "packLabel" to stock.packLabel, "packSize" to stock.packSize,
    )
}

class Supply(
    val id: String, val supplierName: String?, val comment: String?, val paymentSource: String,
    val lines: List<SupplyLine>, val shiftId: String?, val createdAt: Instant,
) {
    val totalCost get() = lines.sumOf { it.lineTotal }
    val paidAmount get() = if (paymentSource == "NONE") 0L else totalCost

    fun json() = obj(
        "id" to id, "supplierName" to supplierName, "comment" to comment, "totalCost" to totalCost,
        "paymentSource" to paymentSource, "paidAmount" to paidAmount, "shiftId" to shiftId, "createdAt" to createdAt,
        "itemsCount" to lines.size, "items" to lines.map { it.json() },
    )
}

// Write-off and expense lists have no DTO in the tree yet: the keys follow the app's field names.
class WriteOff(
    val id: String, val stock: StockItem, val quantity: Double, val amount: Long, val reason: String,
    val comment: String?, val createdBy: String, val createdAt: Instant,
) {
    fun json() = obj(
        "id" to id, "stockItem" to obj("id" to stock.id, "name" to stock.name, "unit" to stock.unit),
        "quantity" to quantity, "amount" to amount, "reason" to reason, "comment" to comment,
        "createdBy" to createdBy, "createdAt" to createdAt,
    )
}

class ExpenseCategory(val id: String, val name: String) {
    fun json() = obj("id" to id, "name" to name)
}

class Expense(val id: String, val comment: String?, val amount: Long, val category: ExpenseCategory?, val shiftId: String, val createdAt: Instant) {
    fun json() = obj("id" to id, "comment" to comment, "amount" to amount, "category" to category?.json(), "createdAt" to createdAt)
}

class Product(val id: String, val categoryId: String, val name: String, val unit: String, val price: Long, val vatRate: Int, val packSize: String? = null) {
    fun json() = obj(
        "id" to id, "categoryId" to categoryId, "name" to name, "unit" to unit, "price" to price,
        "vatRate" to vatRate, "packSize" to packSize,
    )
}

class Supplier(
    val id: String, val name: String, val city: String, val tags: List<String>, val phone: String,
    val deliverySchedule: String, val minOrderAmount: Long, val paymentTerms: String,
    val categories: List<Pair<String, String>>, val products: List<Product>,
) {
    var description: String? = null

    fun json() = obj(
        "id" to id, "name" to name, "description" to description, "city" to city, "tags" to tags,
        "deliverySchedule" to deliverySchedule, "minOrderAmount" to minOrderAmount, "paymentTerms" to paymentTerms,
        "productsCount" to products.size,
    )

    fun profileJson() = obj(
        "id" to id, "name" to name, "description" to description, "city" to city, "tags" to tags, "phone" to phone,
        "deliverySchedule" to deliverySchedule, "minOrderAmount" to minOrderAmount, "paymentTerms" to paymentTerms,
    )
}

class PurchaseLine(val id: String, val product: Product, val quantity: Double) {
    val lineTotal get() = Math.round(quantity * product.price)

    fun json() = obj(
        "id" to id, "productId" to product.id, "name" to product.name, "unit" to product.unit, "price" to product.price,
        "vatRate" to product.vatRate, "quantity" to quantity, "lineTotal" to lineTotal,
    )
}

class PurchaseOrder(
    val id: String, val supplier: Supplier, val lines: List<PurchaseLine>, val comment: String?,
    val contactPhone: String?, val deliveryAddress: String?, val clientRequestId: String, val createdAt: Instant,
) {
    var status = "NEW"
    var paidAmount = 0L
    var paidAt: Instant? = null
    var supplyId: String? = null
    var deliveredAt: Instant? = null
    val totalCost get() = lines.sumOf { it.lineTotal }

    fun json() = obj(
        "id" to id, "status" to status, "totalCost" to totalCost, "comment" to comment,
        "paymentTerms" to supplier.paymentTerms, "paidAmount" to paidAmount, "paidAt" to paidAt,
        "contactPhone" to contactPhone, "deliveryAddress" to deliveryAddress, "supplyId" to supplyId,
        "createdAt" to createdAt, "deliveredAt" to deliveredAt, "items" to lines.map { it.json() },
        "supplier" to obj("id" to supplier.id, "name" to supplier.name, "phone" to supplier.phone),
    )
}

/** A customer display published by one till, followed by others through display/state/?source=. */
class Display(val source: String, val sourceName: String?, val state: JsonObject, val updatedAt: Instant) {
    fun json() = obj("source" to source, "source_name" to sourceName, "state" to state, "updated_at" to updatedAt)
}

fun kopecks(roubles: BigDecimal): Long = money(roubles).movePointRight(2).toLong()
