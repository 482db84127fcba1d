package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.Serializable

/** Answer to `kitchen-tickets/release/`: the ids of the tickets given back. */
@Serializable
data class ReleaseKitchenTicketsResponseDto(
    val released: List<String> = emptyList(),
)
