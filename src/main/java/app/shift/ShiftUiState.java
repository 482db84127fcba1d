/*
 * Immutable snapshot of the shift screen: the current and last closed ShiftDto, loading, mutating
 * and loaded flags, and an error message. New states come from copy, which replaces fields one by
 * one under a bit mask and marks the state loaded. isOpen tells whether the current shift has
 * status "open". equals and hashCode cover the six constructor inputs but not the duplicate
 * loading field.
 */
package app.shift;

import ru.bravevio.cashier.core.network.dto.ShiftDto;

public final class ShiftUiState {
    public final ShiftDto lastClosed;
    public final ShiftDto shift;
    public final boolean isMutating;
    public final boolean isLoaded;
    public final boolean isLoading;
    /** isLoading under the name the payment screen's shift form reads. */
    public final boolean loading;
    public final String errorMessage;

    /**
     * loading is only ever set from isLoading, so the two fields cannot differ.
     */
    public ShiftUiState(ShiftDto shift, ShiftDto lastClosed, boolean isLoading, boolean isMutating, boolean isLoaded, String errorMessage) {
        this.shift = shift;
        this.lastClosed = lastClosed;
        this.isLoading = isLoading;
        this.loading = isLoading;
        this.isMutating = isMutating;
        this.isLoaded = isLoaded;
        this.errorMessage = errorMessage;
    }

    /**
     * Starting state with no shifts, all flags false and no error, so isLoaded stays false until a
     * copy call without bit 0x10.
     */
    public ShiftUiState() {
        this(null, null, false, false, false, null);
    }

    // Copies the state; a field keeps its old value when its bit is set in mask.
    // isLoaded becomes true unless its bit is set.
    public static ShiftUiState copy(ShiftUiState state, ShiftDto shift, ShiftDto lastClosed, boolean isLoading, boolean isMutating, String errorMessage, int mask) {
        ShiftDto newShift = (mask & 1) != 0 ? state.shift : shift;
        ShiftDto newLastClosed = (mask & 2) != 0 ? state.lastClosed : lastClosed;
        boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        boolean newIsMutating = (mask & 8) != 0 ? state.isMutating : isMutating;
        // isLoaded has no parameter, so leaving bit 0x10 clear always gives true. Example: mask
        // 0x21 keeps shift and errorMessage, takes lastClosed, isLoading and isMutating from the
        // arguments, and sets isLoaded to true.
        boolean newIsLoaded = (mask & 0x10) != 0 ? state.isLoaded : true;
        String newErrorMessage = (mask & 0x20) != 0 ? state.errorMessage : errorMessage;
        return new ShiftUiState(newShift, newLastClosed, newIsLoading, newIsMutating, newIsLoaded, newErrorMessage);
    }

    public final boolean isOpen() {
        ShiftDto shift = this.shift;
        // Only the current shift counts; lastClosed plays no part in whether the state is open.
        return J2.l_2.a(shift != null ? shift.status : null, "open");
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShiftUiState) {
                ShiftUiState that = (ShiftUiState) o;
                // loading is left out because it always equals isLoading.
                if (J2.l_2.a(this.shift, that.shift) && J2.l_2.a(this.lastClosed, that.lastClosed) && this.isLoading == that.isLoading && this.isMutating == that.isMutating && this.isLoaded == that.isLoaded && J2.l_2.a(this.errorMessage, that.errorMessage)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ShiftDto shift = this.shift;
        int hash = (shift == null ? 0 : shift.hashCode()) * 31;
        ShiftDto lastClosed = this.lastClosed;
        // Each nullable field adds 0 when it is null, and the running value is multiplied by 31
        // before the next field is added.
        int withLastClosed = (hash + (lastClosed == null ? 0 : lastClosed.hashCode())) * 31;
        int withLoading = k.r.d(this.isLoading, withLastClosed, 31);
        int withMutating = k.r.d(this.isMutating, withLoading, 31);
        int withLoaded = k.r.d(this.isLoaded, withMutating, 31);
        String errorMessage = this.errorMessage;
        return withLoaded + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShiftUiState(shift=" + this.shift + ", lastClosed=" + this.lastClosed + ", isLoading=" + this.isLoading + ", isMutating=" + this.isMutating + ", isLoaded=" + this.isLoaded + ", errorMessage=" + this.errorMessage + ")";
    }

    public final boolean isLoaded() {
        return isLoaded;
    }
}
