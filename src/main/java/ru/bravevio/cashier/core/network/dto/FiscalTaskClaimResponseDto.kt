package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer to `fiscal/tasks/claim/`: the ids this till now holds and those tasks. */
@Serializable
data class FiscalTaskClaimResponseDto(
    @SerialName("claimed") val claimedIds: List<String> = emptyList(),
    @SerialName("results") val tasks: List<FiscalTaskDto> = emptyList(),
)
