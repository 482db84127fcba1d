package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.Serializable

/** A category of till expenses, as listed by the back office and named in [KassaExpenseDto.category]. */
@Serializable
data class ExpenseCategoryDto(
    @JvmField val id: String,
    @JvmField val name: String,
)
