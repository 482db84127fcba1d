package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The fiscal tasks waiting for this till (`GET fiscal/tasks/`). */
@Serializable
data class FiscalTasksResponseDto(
    @SerialName("results") val tasks: List<FiscalTaskDto> = emptyList(),
)
