package app.cart;

/**
 * Manual print state decoded from one string and a bit mask, with isPrinting and the negation of
 * isError mirrored into the printing and success names.
 */
public final class ManualPrintUiState {
    public final boolean isPrinting;
    public final String message;
    public final boolean isError;
    // The table-detail screen's names (OrderScreens): printing, and a finished print that did not fail.
    public final boolean printing;
    public final boolean success;


    public ManualPrintUiState(String str, int i) {
        // Bit 1 set means not printing, bit 2 set drops the message, and bit 4 set means no error.
        // For example, i = 6 gives printing true, message null, error false and success true.
        boolean printing = (i & 1) == 0;
        String text = (i & 2) != 0 ? null : str;
        boolean error = (i & 4) == 0;
        this.isPrinting = printing;
        this.message = text;
        this.isError = error;
        this.printing = printing;
        this.success = !error;
    }

    /**
     * Only isPrinting, message and isError are used by equals, hashCode and toString; printing and
     * success follow from them in the constructor.
     */
    @Override
    public final String toString() {
        return "ManualPrintUiState(isPrinting=" + this.isPrinting + ", message=" + this.message + ", isError=" + this.isError + ")";
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isPrinting) * 31;
        String message = this.message;
        int combined = (hash + (message == null ? 0 : message.hashCode())) * 31;
        return Boolean.hashCode(this.isError) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ManualPrintUiState)) return false;
        ManualPrintUiState state = (ManualPrintUiState) other;
        if (this.isPrinting != state.isPrinting) return false;
        if (!J2.l_2.a(this.message, state.message)) return false;
        return this.isError == state.isError;
    }
}
