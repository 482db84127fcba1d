/*
 * FiscalResult variant that carries only a message. Equality and hash depend on that text alone,
 * so two instances with the same message are equal.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnknownResult implements FiscalResult {
    @NotNull public final String message;

    /**
     * The message is stored without a null check; hashCode dereferences it, so it must be
     * non-null.
     */
    public UnknownResult(@NotNull String message) {
        super();
        this.message = message;
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints as Unknown(message=...), not under the class name.
        return "Unknown(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownResult)) {
            return false;
        }
        UnknownResult unknownResult = (UnknownResult) other;
        return Intrinsics.areEqual(this.message, unknownResult.message);
    }
}
