/*
 * Result type for a completed fiscal operation, holding an optional fdNumber and a reused flag,
 * with equality and hashing over both fields.
 */
package app.fiscal;

import J2.l_2;

public final class Done implements FiscalResult {
    /**
     * May be null; hashCode maps a null value to 0.
     */
    public final Long fdNumber;
    public final boolean reused;

    public Done(Long fdNumber, boolean reused) {
        this.fdNumber = fdNumber;
        this.reused = reused;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Done)) {
            return false;
        }
        Done that = (Done) other;
        return l_2.a(this.fdNumber, that.fdNumber) && this.reused == that.reused;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(fdNumber) * 31 + Boolean.hashCode(reused); for example, Done(null,
        // true) gives 0 * 31 + 1231 = 1231, and Done(null, false) gives 1237.
        return (((this.fdNumber == null ? 0 : this.fdNumber.hashCode()) * 31) + Boolean.hashCode(this.reused));
    }

    @Override
    public final String toString() {
        return "Done(fdNumber=" + this.fdNumber + ", reused=" + this.reused + ")";
    }
}
