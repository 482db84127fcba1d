/*
 * Value for a cash removal tied to a required externalId: the amount as a long, an optional note
 * and an unconfirmed flag. Equality covers all four fields. Getters expose only amount and
 * unconfirmed; the other two fields are read directly.
 */
package app.fiscal;

import MessageFormatterPackage.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FiscalRemovalDue {
    public final String externalId;
    /**
     * A whole number, so it holds no fractional part; it is stored exactly as the caller passes
     * it.
     */
    public final long amount;
    public final String note;
    public final boolean unconfirmed;

    public FiscalRemovalDue(String externalId, long amount, String str, boolean z) {
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.externalId = externalId;
        this.amount = amount;
        this.note = str;
        this.unconfirmed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FiscalRemovalDue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.externalId, ((FiscalRemovalDue) obj).externalId) || this.amount != ((FiscalRemovalDue) obj).amount || !Intrinsics.areEqual(this.note, ((FiscalRemovalDue) obj).note) || this.unconfirmed != ((FiscalRemovalDue) obj).unconfirmed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds externalId, amount, note (0 when null) and unconfirmed with factor 31, the same
        // fields equals compares.
        int amountHash = MessageFormatter.mixLong((this.externalId.hashCode() * 31), 31, this.amount);
        String str = this.note;
        return Boolean.hashCode(this.unconfirmed) + ((amountHash + ((str == null) ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "FiscalRemovalDue(externalId=" + this.externalId + ", amount=" + this.amount + ", note=" + this.note + ", unconfirmed=" + this.unconfirmed + ')';
    }

    public final long getAmount() {
        return amount;
    }

    public final boolean getUnconfirmed() {
        return unconfirmed;
    }
}
