/*
 * Immutable value for one VAT rate: a non-null code, an integer rateBp, and optional validFrom and
 * validUntil strings kept unparsed. equals and hashCode cover all four fields, so two rates with
 * the same code but different validity bounds are distinct.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FiscalVatRate {
    @NotNull public final String code;
    public final int rateBp;
    @Nullable public final String validFrom;
    @Nullable public final String validUntil;

    /**
     * Takes rateBp before code, the reverse of field order. Only code is null-checked; either
     * bound may be null.
     */
    public FiscalVatRate(
            int rateBp, @NotNull String code, @Nullable String validFrom, @Nullable String validUntil) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.rateBp = rateBp;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints validFrom and validUntil under the labels from and until.
        return "FiscalVatRate(code=" + this.code + ", rateBp=" + this.rateBp + ", from=" + this.validFrom + ", until=" + this.validUntil + ")";
    }

    @Override
    public final int hashCode() {
        // Builds the hash with multiplier 31; a null bound adds 0.
        int result = this.code.hashCode();
        result = 31 * result + Integer.hashCode(this.rateBp);
        result = 31 * result + (this.validFrom == null ? 0 : this.validFrom.hashCode());
        result = 31 * result + (this.validUntil == null ? 0 : this.validUntil.hashCode());
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalVatRate)) {
            return false;
        }
        FiscalVatRate fiscalVatRate = (FiscalVatRate) other;
        if (!Intrinsics.areEqual(this.code, fiscalVatRate.code)) {
            return false;
        }
        if (this.rateBp != fiscalVatRate.rateBp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validFrom, fiscalVatRate.validFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validUntil, fiscalVatRate.validUntil)) {
            return false;
        }
        return true;
    }
}
