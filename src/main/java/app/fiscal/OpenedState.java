/*
 * An OpenResult holding the byUs flag and a required PaymentOutcome named cash. Equality needs
 * both to match, and toString prints it under the name Opened.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

public final class OpenedState implements OpenResult {
    public final boolean byUs;
    public final PaymentOutcome cash;

    public OpenedState(boolean z, PaymentOutcome paymentOutcome) {
        Intrinsics.checkNotNullParameter(paymentOutcome, "cash");
        this.byUs = z;
        this.cash = paymentOutcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof OpenedState && this.byUs == ((OpenedState) obj).byUs && Intrinsics.areEqual(this.cash, ((OpenedState) obj).cash);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31 plus the cash outcome's hash, the two fields equals compares.
        return (Boolean.hashCode(this.byUs) * 31) + this.cash.hashCode();
    }

    @Override
    public final String toString() {
        return "Opened(byUs=" + this.byUs + ", cash=" + this.cash + ')';
    }
}
