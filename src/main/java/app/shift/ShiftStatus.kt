package app.shift

/** Where the fiscal side of the shift close stands ([Ready], [Problem], [Unpaid], [Finished], [Pending]). */
interface ShiftStatus

/** The registrar close ran: [success], with the registrar's [message] when there is one. */
data class Finished(val success: Boolean, val message: String?) : ShiftStatus

/** The registrar close waits for something still being sent; [details] says what. */
data class Pending(val details: Any?) : ShiftStatus

/** A receipt printed in this shift whose payment has not reached the server yet (times in ms, total in kopecks). */
data class OrderStatus(
    val id: String,
    val tableId: String?,
    val tableName: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val total: Long?,
    /** The receipt's number on the registrar, when the journal has it. */
    val number: Long? = null,
) {
    /** The total under the name the close's receipts question sums. */
    val amount: Long get() = total ?: 0L
}
