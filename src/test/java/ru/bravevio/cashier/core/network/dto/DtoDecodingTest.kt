/*
 * Checks the back-office DTOs' serializers under ApiJson's settings. It covers which absent
 * required fields a failure names, the defaults of absent optional fields and whether they are
 * written, unknown keys, and money kept as BigDecimal with its written scale. The last test runs
 * requests and answers through the back-office replacement's seeded Store: its JSON answers are
 * decoded, and the request bodies it reads are written by the DTOs. The helpers take a serializer
 * as Any and cast it, so one helper serves every serializer object.
 */
package ru.bravevio.cashier.core.network.dto

import app.kassa.ApiJson
import backoffice.Store
import backoffice.seed
import java.math.BigDecimal
import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The decoding rules the back-office DTOs carry, through each DTO's own generated serializer, under the
 * app's JSON settings for back-office bodies ([ApiJson]).
 */
class DtoDecodingTest {
    /**
     * The configuration under test. The checks that need strict or default-free behaviour use
     * plain Json instead.
     */
    private val json = ApiJson.json

    /**
     * The unchecked cast leaves type checking to the T the caller declares. A mismatch surfaces as
     * a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: Any, text: String): T = json.decodeFromString(serializer as KSerializer<T>, text)

    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: Any, element: JsonElement): T = json.decodeFromJsonElement(serializer as KSerializer<T>, element)

    /**
     * Encodes with the erased type Any, so any DTO can be passed alongside its own serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun encode(serializer: Any, value: Any): String = json.encodeToString(serializer as KSerializer<Any>, value)

    /**
     * Request bodies reach Store as JsonObject. The cast fails for a DTO that encodes to something
     * other than an object.
     */
    @Suppress("UNCHECKED_CAST")
    private fun body(serializer: Any, value: Any): JsonObject = json.encodeToJsonElement(serializer as KSerializer<Any>, value) as JsonObject

    /**
     * Returns the field names carried by MissingFieldException. If decoding succeeds, fail throws,
     * so the emptyList only gives the try branch its type.
     */
    private fun missing(serializer: Any, text: String): List<String> = try {
        decode<Any>(serializer, text)
        fail("decoded without its required fields: $text")
        emptyList()
    } catch (e: MissingFieldException) {
        e.missingFields
    }

    @Test
    fun requiredFieldsThatAreAbsentAreNamedInMissingFieldException() {
        // One DTO of each form in the tree: R8 L numbering, O numbering and the made-up names.
        assertEquals(listOf("table_id"), missing(MoveOrderRequest.`$serializer`.INSTANCE, "{}"))
        // The expected list is compared in this order. A change to which OrderDto fields are
        // required, or to the order the exception names them in, breaks this assertion.
        assertEquals(
            listOf("number", "status", "created_at", "updated_at"),
            missing(OrderDto.`$serializer`.INSTANCE, """{"id":"o1","items":[]}"""),
        )
        // An id alone is not enough for a dish: both name and price are required.
        assertEquals(listOf("name", "price"), missing(DishDto.`$serializer`.INSTANCE, """{"id":"borscht"}"""))
        // A required field inside a nested list fails the whole response.
        assertEquals(
            listOf("price"),
            missing(MenuResponseDto.`$serializer`.INSTANCE, """{"categories":[{"id":"hot","name":"Hot","dishes":[{"id":"d","name":"Soup"}]}]}"""),
        )
    }

    @Test
    fun absentOptionalFieldsTakeTheirDefaultsAndAreLeftOutWhenWritten() {
        // Carries only id plus the four fields shown above to be required. The equality check
        // below also needs plain Json to write the keys in this same order.
        val minimal = """{"id":"o1","number":7,"status":"open","created_at":"2024-05-01T09:30:00Z","updated_at":"2024-05-01T09:31:00Z"}"""
        val order: OrderDto = decode(OrderDto.`$serializer`.INSTANCE, minimal)
        assertEquals("table", order.source)
        assertEquals("", order.clientRequestId)
        assertEquals("unpaid", order.paymentStatus)
        assertEquals(BigDecimal.ZERO, order.discount)
        assertEquals(emptyList<Any>(), order.items)
        assertEquals(emptyList<Any>(), order.payments)
        assertNull(order.completedAt)
        // Written without defaults, the absent fields stay absent; the app's settings write them all.
        @Suppress("UNCHECKED_CAST")
        assertEquals(minimal, Json.encodeToString(OrderDto.`$serializer`.INSTANCE as KSerializer<Any>, order))
        // ApiJson does write default values, as payment_status "unpaid" shows, even though it
        // never appeared in the input.
        assertTrue(encode(OrderDto.`$serializer`.INSTANCE, order).contains(""""payment_status":"unpaid""""))

        // An empty object is a valid DeviceConfigDto, and its fiscal config defaults to null.
        val config: DeviceConfigDto = decode(DeviceConfigDto.`$serializer`.INSTANCE, "{}")
        assertNull(config.fiscal)
        // Here provider is absent and becomes "none". The VAT rate decodes into a FiscalVatRateDto
        // that is compared by value.
        val fiscal: FiscalConfigDto = decode(FiscalConfigDto.`$serializer`.INSTANCE, """{"vatRates":[{"code":"vat20","rateBp":2000}]}""")
        assertEquals("none", fiscal.provider)
        assertEquals(listOf(FiscalVatRateDto("vat20", 2000)), fiscal.vatRates)
    }

    @Test
    fun unknownKeysAreSkippedByTheAppsJsonAndRejectedByAStrictOne() {
        // moved_by is not a field of MoveOrderRequest; only table_id is.
        val body = """{"table_id":"table-2","moved_by":"Ann"}"""
        assertEquals(MoveOrderRequest("table-2"), decode(MoveOrderRequest.`$serializer`.INSTANCE, body))
        // Plain Json rejects the unknown key with a SerializationException. The empty catch is
        // where the test passes.
        try {
            @Suppress("UNCHECKED_CAST")
            Json.decodeFromString(MoveOrderRequest.`$serializer`.INSTANCE as KSerializer<Any>, body)
            fail("a strict Json took an unknown key")
        } catch (expected: SerializationException) {
        }
    }

    @Test
    fun nestedListsMoneyAndTimesKeepTheirWireValues() {
        // The item's price is written as a string ("270.00"), while its total is a bare number
        // (540).
        val text = """{"id":"o1","number":7,"status":"open","created_at":"2024-05-01T09:30:00Z","updated_at":"2024-05-01T09:31:00Z",
            "items":[{"id":"i1","name":"Latte","quantity":2,"price":"270.00","total":540,
                "modifiers":[{"id":"oat","name":"Oat milk","price":"50.00"}]}],
            "subtotal":"540.00","total":"540.00","payments":[{"method":"cash","status":"paid","amount":"540.00"}]}"""
        val order: OrderDto = decode(OrderDto.`$serializer`.INSTANCE, text)
        val item = order.items.single()
        assertEquals(BigDecimal("270.00"), item.price)
        // A bare number reads as the same money, with the scale it was written with.
        assertEquals(BigDecimal("540"), item.total)
        assertEquals(BigDecimal("50.00"), item.modifiers.single().price)
        assertEquals("paid", (order.payments.single() as OrderPaymentDto).status)
        assertEquals(Instant.parse("2024-05-01T09:30:00Z"), order.createdAt)
        // Written back, money goes out as strings again and the list keeps its entries.
        assertEquals(order, decode(OrderDto.`$serializer`.INSTANCE, encode(OrderDto.`$serializer`.INSTANCE, order)))
        assertTrue(encode(OrderDto.`$serializer`.INSTANCE, order).contains(""""price":"270.00""""))
    }

    @Test
    fun responsesOfTheBackOfficeReplacementDecode() {
        // seed fills the Store with the data the assertions below rely on. Its methods return JSON
        // text or objects, which are decoded as the app would decode them.
        val store = Store("123456").also { seed(it) }
        val menu: MenuResponseDto = decode(MenuResponseDto.`$serializer`.INSTANCE, store.menu())
        val drinks = menu.categories.single { it.id == "drinks" }
        val cappuccino = drinks.dishes.single { it.id == "cappuccino" }
        assertEquals(BigDecimal("220.00"), cappuccino.price)
        assertEquals(listOf("oat-milk", "syrup"), cappuccino.modifiers.map { it.id })

        val order: OrderDto = decode(OrderDto.`$serializer`.INSTANCE, store.waiterOrder("table-1", mapOf("borscht" to 2), "Ann"))
        // Two borscht give 700.00, so the seeded borscht price is 350.00 each.
        assertEquals(BigDecimal("700.00"), order.total)
        assertEquals("table-1", order.tableId)

        val tables: TablesListResponseDto = decode(TablesListResponseDto.`$serializer`.INSTANCE, store.tables())
        assertEquals(BigDecimal("700.00"), tables.tables.single { it.id == "table-1" }.currentOrder.total)
        // table-2 has no open order, so its currentOrder is null.
        assertNull(tables.tables.single { it.id == "table-2" }.currentOrder)

        val config: DeviceConfigDto = decode(DeviceConfigDto.`$serializer`.INSTANCE, store.deviceConfig())
        assertEquals("PAST_DUE", config.billingNotice.status)

        // Requests written by the DTOs are read by the back office, and its answers decode.
        val device = store.device(store.pair(JsonObject(mapOf("code" to JsonPrimitive("123456")))).getValue("apiKey").jsonPrimitive.content)!!
        store.openShift(device, body(OpenShiftRequest.`$serializer`.INSTANCE, OpenShiftRequest("Ann", BigDecimal("1000.00"))))
        // Pays in cash for the order's whole total, with every other positional field left null.
        val pay = PayOrderRequest("cash", null, null, null, null, null, null, null, order.total, null)
        val paid: OrderDto = decode(OrderDto.`$serializer`.INSTANCE, store.payOrder(device, order.id, body(PayOrderRequest.`$serializer`.INSTANCE, pay), "pay-1"))
        assertTrue(paid.isPaid)
        val expense: KassaExpenseDto = decode(KassaExpenseDto.`$serializer`.INSTANCE, store.createExpense(device,
            body(CreateKassaExpenseRequest.serializer(), CreateKassaExpenseRequest("Water", 5000, "household"))))
        assertEquals(ExpenseCategoryDto("household", "Хозяйственные нужды"), expense.category)
        // The list holds the one expense, and its sum is 5000, that expense's amount.
        assertEquals(KassaExpenseListDto(listOf(expense), 5000), decode(KassaExpenseListDto.serializer(), store.expenses(device)))

        store.requestFiscalTask(order.id, "RECEIPT")
        val task = decode<FiscalTasksResponseDto>(FiscalTasksResponseDto.serializer(), store.fiscalTasks(device)).tasks.single()
        // The fiscal task's amount is the order's 700.00 in hundredths: 700.00 × 100 = 70000.
        assertEquals(70000L, task.amount)
        val claim: FiscalTaskClaimResponseDto = decode(FiscalTaskClaimResponseDto.serializer(),
            store.claimFiscalTasks(device, body(FiscalTaskIdsRequest.`$serializer`.INSTANCE, FiscalTaskIdsRequest(listOf(task.taskId)))))
        // Claiming returns the ids it claimed, which here is the one task asked for.
        assertEquals(listOf(task.taskId), claim.claimedIds)
        val release = FiscalTaskReleaseRequest(listOf(task.taskId), "printed elsewhere", "done")
        // Releasing returns the ids it released, which is the same one task.
        assertEquals(FiscalTaskReleaseResponseDto(listOf(task.taskId)),
            decode(FiscalTaskReleaseResponseDto.serializer(), store.releaseFiscalTasks(device, body(FiscalTaskReleaseRequest.serializer(), release))))
    }
}
