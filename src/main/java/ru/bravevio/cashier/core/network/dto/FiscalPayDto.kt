package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What became of the fiscal receipt of a payment, sent with it in [PayOrderRequest.fiscal]: its
 * [status] ("skipped" when the cashier went on without a receipt) and, for a receipt that was not
 * printed, the [reason] and [errorCode].
 */
@Serializable
data class FiscalPayDto(
    val status: String,
    val reason: String? = null,
    @SerialName("error_code") val errorCode: String? = null,
)
