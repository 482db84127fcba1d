package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The till expenses of the open shift and their sum in kopecks (`GET expenses/`). */
@Serializable
data class KassaExpenseListDto(
    val items: List<KassaExpenseDto> = emptyList(),
    @SerialName("total") val expensesTotal: Long = 0,
)
