/*
 * Wraps a successful terminal result as one kind of ChargeOutcome; equality, hash and text form
 * all depend only on result.
 */
package app.payment;

import app.acquiring.TerminalResult;
import J2.l_2;

/** Успешное завершение с результатом терминала [result]. */
public final class Done implements ChargeOutcome {
    public final TerminalResult result;

    public Done(TerminalResult result) {
        l_2.e(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Done)) return false;
        Done done = (Done) obj;
        // Two Done values are equal exactly when l_2.a accepts their results, since no other field
        // exists.
        if (!l_2.a(this.result, done.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses result's own hash, which keeps hashCode in step with equals on that single field.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(result=" + this.result + ")";
    }
}
