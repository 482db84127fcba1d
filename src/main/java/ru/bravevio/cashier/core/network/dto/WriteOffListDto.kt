package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Stock write-offs and their sum in kopecks (`stock/write-offs/`, listed or after a new one). */
@Serializable
data class WriteOffListDto(
    val items: List<WriteOffItemDto> = emptyList(),
    @SerialName("total") val writeOffsTotal: Long = 0,
)
