package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.Serializable

/** Answer to `fiscal/tasks/release/`: the ids that were released. */
@Serializable
data class FiscalTaskReleaseResponseDto(
    val released: List<String> = emptyList(),
)
