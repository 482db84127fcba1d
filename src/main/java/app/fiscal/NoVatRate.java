/*
 * Holds a single vatCode, which passes through l_2.e, and gives it value equality; two instances
 * are equal exactly when their codes are.
 */
package app.fiscal;

import J2.l_2;

public final class NoVatRate {
    public final String vatCode;

    public NoVatRate(String vatCode) {
        l_2.e(vatCode, "vatCode");
        this.vatCode = vatCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoVatRate)) {
            return false;
        }
        NoVatRate that = (NoVatRate) other;
        return l_2.a(this.vatCode, that.vatCode);
    }

    @Override
    public final int hashCode() {
        // Reuses the code's own hash, which stays consistent with equals because equals compares
        // only vatCode.
        return this.vatCode.hashCode();
    }

    @Override
    public final String toString() {
        return "NoVatRate(vatCode=" + this.vatCode + ")";
    }
}
