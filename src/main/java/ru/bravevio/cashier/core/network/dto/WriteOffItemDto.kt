package ru.bravevio.cashier.core.network.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import serializers.InstantSerializer

/**
 * One stock write-off: the [stockItem] written off, its [quantity] in the item's unit, the
 * [amount] in kopecks, the [reason], an optional [comment], who wrote it off and when.
 */
@Serializable
data class WriteOffItemDto(
    @JvmField val id: String,
    @JvmField val stockItem: Ref,
    @JvmField val quantity: Double,
    @JvmField val amount: Long = 0,
    @JvmField val reason: String,
    @JvmField val comment: String? = null,
    @JvmField val createdBy: String? = null,
    @JvmField @Serializable(with = InstantSerializer::class) val createdAt: Instant,
) {
    /** The stock item a write-off names. */
    @Serializable
    data class Ref(
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val unit: String,
    )
}
