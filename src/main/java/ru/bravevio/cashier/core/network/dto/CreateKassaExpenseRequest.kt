package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.Serializable

/**
 * Body of `POST expenses/`: a till expense of [amountCents] kopecks named [name], in an optional
 * category; [force] is sent as true when the cashier confirms an expense larger than the cash in
 * the till.
 */
@Serializable
data class CreateKassaExpenseRequest(
    @JvmField val name: String,
    @JvmField val amountCents: Long,
    @JvmField val categoryId: String? = null,
    @JvmField val force: Boolean? = null,
)
