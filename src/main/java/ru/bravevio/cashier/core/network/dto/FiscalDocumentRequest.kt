package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Body of `POST fiscal/documents/`: a document printed on the till's fiscal registrar (a receipt,
 * a refund, a cash action or a shift report), with its fiscal numbers, its sums in kopecks and the
 * request and response exchanged with the registrar.
 */
@Serializable
data class FiscalDocumentRequest(
    @SerialName("external_id") val externalId: String,
    val kind: String,
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("shift_id") val shiftId: String? = null,
    @SerialName("fd_number") val fdNumber: Long? = null,
    val fpd: Long? = null,
    @SerialName("fs_number") val fsNumber: String? = null,
    @SerialName("receipt_number") val receiptNumber: Long? = null,
    val online: Boolean? = null,
    @SerialName("cluster_serial") val clusterSerial: String? = null,
    @SerialName("total") val totalMinor: Long? = null,
    @SerialName("amount") val amountMinor: Long? = null,
    @SerialName("discount") val discountMinor: Long? = null,
    @SerialName("change") val changeMinor: Long? = null,
    @SerialName("created_at") val createdAt: String,
    val note: String? = null,
    val request: JsonObject? = null,
    val response: JsonObject? = null,
)
