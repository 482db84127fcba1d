package app.shift

import ru.bravevio.cashier.core.network.dto.ShiftDto

/** The data-class copy of the Java [ShiftUiState] for its Kotlin callers: named fields, the rest kept. */
fun ShiftUiState.copy(
    shift: ShiftDto? = this.shift,
    lastClosed: ShiftDto? = this.lastClosed,
    isLoading: Boolean = this.isLoading,
    isMutating: Boolean = this.isMutating,
    isLoaded: Boolean = this.isLoaded,
    errorMessage: String? = this.errorMessage,
): ShiftUiState = ShiftUiState(shift, lastClosed, isLoading, isMutating, isLoaded, errorMessage)

/** The copy under the error field's other name. */
fun ShiftUiState.copy(error: String?): ShiftUiState = copy(errorMessage = error)

/** The shift's number and cashier under the names the store's log lines read. */
val ShiftDto.number: Int get() = shiftNumber

val ShiftDto.openedBy: String? get() = cashierName
