package ru.bravevio.cashier.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of `fiscal/tasks/release/`: gives the tasks back, with the cashier's [reason] and the
 * [resolution] ("done" completes them); [force] releases tasks held by another till.
 */
@Serializable
data class FiscalTaskReleaseRequest(
    @SerialName("ids") val taskIds: List<String>,
    val reason: String? = null,
    val resolution: String,
    val force: Boolean? = null,
)
