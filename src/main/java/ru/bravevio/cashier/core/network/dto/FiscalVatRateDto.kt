package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.Serializable

/**
 * One VAT rate of the fiscal settings ([FiscalConfigDto.vatRates]): its [code], the rate in basis
 * points and the dates it is valid [from] and [until], as text.
 */
@Serializable
data class FiscalVatRateDto(
    val code: String,
    val rateBp: Int = 0,
    val from: String? = null,
    val until: String? = null,
)
