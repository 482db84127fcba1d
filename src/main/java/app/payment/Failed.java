/*
 * Wraps a TerminalException as the failure kind of ChargeOutcome; equality, hash and text form
 * depend only on error.
 */
package app.payment;

import app.acquiring.TerminalException;
import J2.l_2;

/** Сбой с ошибкой [error]. */
public final class Failed implements ChargeOutcome {
    public final TerminalException error;

    static {
        int i = TerminalException.$stable;
    }

    public Failed(TerminalException terminalException) {
        // The error is stored without the l_2.e call Done makes on its argument.
        this.error = terminalException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Failed)) return false;
        Failed failed = (Failed) obj;
        if (!l_2.a(this.error, failed.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences error directly, so a Failed built with null throws NullPointerException
        // here, while equals and toString still work.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
