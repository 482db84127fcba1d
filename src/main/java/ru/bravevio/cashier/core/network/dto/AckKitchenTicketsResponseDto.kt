package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.Serializable

/** Answer to `kitchen-tickets/ack/`: the ids of the tickets marked as printed. */
@Serializable
data class AckKitchenTicketsResponseDto(
    val acked: List<String> = emptyList(),
)
