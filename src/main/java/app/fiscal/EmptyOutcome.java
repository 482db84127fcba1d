package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The registrar answered SUCCESS. value holds what the command returned (a status, a document,
 * a report, or Unit when the answer carries nothing the caller reads).
 */
public final class EmptyOutcome implements FiscalOutcome {
    public final Object value;

    public EmptyOutcome(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyOutcome && Intrinsics.areEqual(this.value, ((EmptyOutcome) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
