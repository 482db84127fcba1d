/*
 * Pairs a receipt's JSON body with its sum, its change and a fingerprint string, and compares and
 * hashes instances over all four fields.
 */
package app.fiscal;

import J2.l_2;
import kotlinx.serialization.json.JsonObject;

public final class Receipt {
    public final JsonObject body;
    public final long receiptSum;
    public final long change;
    public final String fingerprint;

    /**
     * No argument is checked. hashCode calls body.hashCode() and fingerprint.hashCode() directly,
     * so both are expected to be non-null.
     */
    public Receipt(JsonObject body, long receiptSum, long change, String fingerprint) {
        this.body = body;
        this.receiptSum = receiptSum;
        this.change = change;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Receipt)) {
            return false;
        }
        Receipt that = (Receipt) other;
        if (!l_2.a(this.body, that.body)) {
            return false;
        }
        // The two long amounts are compared by value, after body and before fingerprint.
        if (this.receiptSum != that.receiptSum) {
            return false;
        }
        if (this.change != that.change) {
            return false;
        }
        return l_2.a(this.fingerprint, that.fingerprint);
    }

    @Override
    public final int hashCode() {
        // Each long is folded as (int)(x ^ (x >>> 32)). For example, receiptSum 1000 contributes
        // 1000, and change -1 contributes 0, because its two 32-bit halves cancel.
        return (((((this.body.hashCode() * 31) + ((int) (this.receiptSum ^ (this.receiptSum >>> 32)))) * 31)
                + ((int) (this.change ^ (this.change >>> 32)))) * 31) + this.fingerprint.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Receipt(body=").append(this.body).append(", receiptSum=").append(this.receiptSum)
                .append(", change=").append(this.change).append(", fingerprint=").append(this.fingerprint);
        sb.append(")");
        return sb.toString();
    }
}
