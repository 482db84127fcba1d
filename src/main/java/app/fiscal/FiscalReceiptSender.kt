package app.fiscal

import app.db.FiscalIntentEntity
import app.payments.FiscalRepository
import java.security.MessageDigest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import ru.bravevio.cashier.core.network.dto.FiscalPayDto

/**
 * Makes the fiscal receipt of a sale on the registrar. The receipt is written to the journal
 * before it is sent and settled after the answer; a sale whose receipt is already on the
 * registrar (the same pay key) is never printed twice. Callers run it inside [serial].
 */
class FiscalReceiptSender(
    @JvmField val dao: FiscalRepository,
    @JvmField val registrar: CashierRepository,
    @JvmField val serial: FiscalCommandRunner,
    @JvmField val settler: FiscalTaskProcessor,
    private val shifts: FiscalIntentHandler,
) {
    val gate: FiscalCommandRunner get() = serial

    fun clock(): Long = System.currentTimeMillis()

    suspend fun fiscalize(sale: FiscalSale, mode: FiscalStep): PayOutcome = runFiscalPayment(this, sale, mode)

    /** Receipts whose registrar answer never came. */
    suspend fun countUnresolvedReceipts(): Int = dao.pending().count { it.kind == "RECEIPT" }

    /** The cashier's word on a receipt left unresolved: the payment is taken without it. */
    suspend fun disposeFiscalReceipt(payKey: String, note: String?) {
        val row = dao.findByExternalId(externalIdOf(payKey)) ?: return
        dao.save(row.copy(orphan = true, note = note ?: row.note, updatedAt = clock()))
    }

    /** Sets the state of the receipts still waiting for an answer (the cashier checked the registrar). */
    suspend fun forceFiscalReceiptStatus(status: String) {
        for (row in dao.pending().filter { it.kind == "RECEIPT" }) dao.save(row.copy(state = status, updatedAt = clock()))
    }

    /**
     * Before the shift closes: asks the registrar about receipts whose answer never came, and
     * prints again those it never made. Returns how many are still unresolved.
     */
    suspend fun sendPending(): Int {
        val client = registrar.activeClient() ?: return countUnresolvedReceipts()
        settler.processAll(client)
        for (row in dao.getAll().filter { it.kind == "RECEIPT" && it.state == "REJECTED" && it.rejectReason == "FD_NOT_FOUND" }) {
            val body = FiscalDocumentMapper.parseBlock(row.requestJson) ?: continue
            settle(row, client.printReceipt(body), client)
        }
        return countUnresolvedReceipts()
    }

    private suspend fun settle(row: FiscalIntentEntity, outcome: FiscalOutcome, client: FiscalPrinterClient): FiscalIntentEntity {
        val doc = (outcome as? EmptyOutcome)?.value as? FiscalDocRef
        return row.copy(
            state = when (outcome) {
                is EmptyOutcome -> "DONE"
                is RejectedOutcome -> "REJECTED"
                is NoAnswer -> "UNKNOWN"
            },
            fdNumber = doc?.fdNumber, fpd = doc?.fpd, receiptNumber = doc?.receiptNumber, online = doc?.online,
            clusterSerial = registrar.state.value.status?.serialNumber?.takeIf { it.isNotBlank() },
            rejectReason = (outcome as? RejectedOutcome)?.returnCode,
            responseJson = (outcome as? EmptyOutcome)?.let { doc?.toString() },
            updatedAt = clock(),
        ).also { dao.save(it) }
    }

    companion object {
        /**
         * Runs a sale's receipt: skipped on the cashier's word, not needed without an active
         * registrar, reused when the registrar already has it, else printed. A closed registrar
         * shift is opened first; [AttemptResult.RestartShift] closes and reopens one that ran too long.
         */
        @JvmStatic
        suspend fun runFiscalPayment(sender: FiscalReceiptSender, sale: FiscalSale, step: FiscalStep): PayOutcome = with(sender) {
            if (step is Skip) return Skipped(FiscalPayDto("skipped", step.reason.take(300), step.rc))
            val client = registrar.activeClient() ?: return NotRequired(FiscalPayDto("not_required"))
            val externalId = externalIdOf(sale.payKey)
            val known = dao.findByExternalId(externalId)
            if (known?.state == "DONE") return Fiscalized(payOf(known), externalId, sale.payKey, true)
            if (known != null && known.state != "REJECTED") {
                settler.processAll(client)
                dao.findByExternalId(externalId)?.takeIf { it.state == "DONE" }?.let { return Fiscalized(payOf(it), externalId, sale.payKey, true) }
            }
            val context = FiscalShiftContext(sale.shiftId, sale.cashier, sale.expectedCash)
            if (step == AttemptResult.RestartShift) {
                val reopened = shifts.openShift(RestartPolicy.RESTART, context)
                if (reopened is ShiftFailed) return Stopped(FiscalProblem(FiscalErrorKind.SHIFT_TOO_LONG, reopened.message, reopened.rc, true, sale.canSkip))
            }
            val body = JsonObject(sale.receipt.body + ("externalId" to JsonPrimitive(externalId)) + ("cashier" to JsonPrimitive(sale.cashier)))
            val now = clock()
            val row = FiscalIntentEntity(
                id = externalId, kind = "RECEIPT", orderId = sale.orderId, tableId = sale.tableId, shiftId = sale.shiftId,
                externalId = externalId, state = "SENDING", totalMinor = sale.receipt.receiptSum, changeMinor = sale.receipt.change,
                receiptSum = sale.receipt.receiptSum, payJson = sale.payJson, requestJson = body.toString(), createdAt = now, updatedAt = now,
            )
            dao.save(row)
            var outcome = client.printReceipt(body)
            if (outcome is RejectedOutcome && outcome.returnCode == "SHIFT_IS_CLOSED") {
                if (shifts.openShift(RestartPolicy.KEEP, context) is ShiftOpened) outcome = client.printReceipt(body)
            }
            val settled = settle(row, outcome, client)
            when (outcome) {
                is EmptyOutcome -> Fiscalized(payOf(settled), externalId, sale.payKey, false)
                is RejectedOutcome -> Stopped(
                    FiscalProblem(kindOf(outcome.returnCode), FiscalTexts.outcomeMessage(outcome, client.address), outcome.returnCode, true, sale.canSkip),
                )
                is NoAnswer -> Stopped(
                    FiscalProblem(
                        if (outcome.requestMayHaveReached) FiscalErrorKind.UNKNOWN else FiscalErrorKind.UNAVAILABLE,
                        FiscalTexts.outcomeMessage(outcome, client.address), null, true, sale.canSkip,
                    ),
                )
            }
        }

        private fun kindOf(rc: String) = when (rc) {
            "OUT_OF_PAPER" -> FiscalErrorKind.PAPER
            "SHIFT_TOO_LONG" -> FiscalErrorKind.SHIFT_TOO_LONG
            else -> FiscalErrorKind.REJECTED
        }

        /** What the server is told of a printed receipt. */
        private fun payOf(row: FiscalIntentEntity) = FiscalPayDto("fiscalized")

        /** The registrar keeps documents under ids of up to 36 printable ASCII characters. */
        fun externalIdOf(payKey: String): String =
            if (payKey.length in 1..36 && payKey.all { it in '!'..'~' }) payKey
            else MessageDigest.getInstance("SHA-256").digest(payKey.toByteArray()).joinToString("") { "%02x".format(it) }.take(32)

        /**
         * The RECEIPT document of [input] (amounts in kopecks): one product a line, the order's
         * discount spread over the lines in proportion to their totals (the last line takes the
         * rounding), the cash part and the rest paid by [FiscalReceiptInput.method]. The change is
         * what was received above the cash part.
         */
        @JvmStatic
        fun buildReceipt(input: FiscalReceiptInput): Receipt {
            val lines = input.lines.map { it as FiscalReceiptLine }
            val gross = lines.sumOf { it.total }
            var left = input.payable
            val body = buildJsonObject {
                put("operationType", input.operationType)
                put("taxSystem", input.taxType)
                input.orderNumber?.let { put("orderNumber", it) }
                input.place?.let { put("place", it) }
                input.waiter?.let { put("waiter", it) }
                put("footer", input.receiptFooter)
                put("openDrawer", input.drawerOnFr)
                putJsonArray("products") {
                    lines.forEachIndexed { index, line ->
                        val amount = if (index == lines.lastIndex || gross == 0L) left else line.total * input.payable / gross
                        left -= amount
                        addJsonObject {
                            put("name", (listOf(line.name) + line.modifiers.map { it.toString() }).joinToString(", "))
                            put("quantity", line.quantity)
                            put("price", if (line.quantity > 0) amount / line.quantity else amount)
                            put("amount", amount)
                            put("vat", line.vatCode ?: input.defaultVatCode)
                            put("commodityType", line.commodity ?: input.defaultCommodity)
                        }
                    }
                }
                putJsonArray("payments") {
                    if (input.cashPart > 0) addJsonObject { put("method", "cash"); put("amount", input.cashPart) }
                    if (input.payable > input.cashPart) addJsonObject { put("method", input.method); put("amount", input.payable - input.cashPart) }
                }
            }
            val change = input.received?.let { (it - input.cashPart).coerceAtLeast(0) } ?: 0L
            val fingerprint = MessageDigest.getInstance("SHA-256").digest(body.toString().toByteArray())
                .joinToString("") { "%02x".format(it) }.take(32)
            return Receipt(body, input.payable, change, fingerprint)
        }
    }
}
