package app.db

/**
 * One row of the registrar's journal (table fiscal_intents): a document the till sent or meant to
 * send to the fiscal registrar, written before the exchange (state SENDING) and settled after it
 * (DONE, REJECTED, or UNKNOWN when the registrar's answer never came).
 *
 * [kind] is RECEIPT (a sale), TASK_RECEIPT (a receipt the back office asked for), REFUND,
 * OPEN_SHIFT, CLOSE_SHIFT, ADD_CASH or REMOVE_CASH; [externalId] is the id the registrar keeps the
 * document under (found again with getFDByExternalID). Sums are in kopecks. [reportedAt] is set once
 * the back office has the document (POST fiscal/documents/); [paymentRecorded] once the payment
 * of a printed sale reached the server ([orphan]: a printed receipt whose payment will never come).
 */
data class FiscalIntentEntity(
    @JvmField val id: String,
    @JvmField val kind: String?,
    @JvmField val orderId: String? = null,
    @JvmField val tableId: String? = null,
    @JvmField val shiftId: String? = null,
    @JvmField val externalId: String,
    @JvmField val state: String?,
    @JvmField val amountMinor: Long? = null,
    @JvmField val totalMinor: Long? = null,
    @JvmField val changeMinor: Long? = null,
    @JvmField val receiptSum: Long? = null,
    @JvmField val receiptNumber: Long? = null,
    @JvmField val fdNumber: Long? = null,
    @JvmField val fpd: String? = null,
    @JvmField val fsNumber: String? = null,
    @JvmField val clusterSerial: String? = null,
    @JvmField val online: Boolean? = null,
    @JvmField val note: String? = null,
    @JvmField val payJson: String? = null,
    @JvmField val requestJson: String? = null,
    @JvmField val responseJson: String? = null,
    @JvmField val rejectReason: String? = null,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val reportedAt: Long? = null,
    @JvmField val paymentRecorded: Boolean = false,
    @JvmField val orphan: Boolean = false,
) {
    // Java callers that read these through getters (the strips of FiscalAlertsBuilder).
    fun getKind(): String? = kind
    fun getState(): String? = state
    fun getTableId(): String? = tableId
    fun getExternalId(): String = externalId
    fun getCreatedAt(): Long = createdAt
    fun getPaymentRecorded(): Boolean = paymentRecorded
    fun getOrphan(): Boolean = orphan
}
