/*
 * Value holder with four final fields that equals, hashCode and toString all cover; hashCode
 * accepts a null method, split or cashReceived.
 */
package app.payment;

import java.math.BigDecimal;

/**
 * Payment choices restored from a saved session: method, split, discount and cash received.
 */
public final class RestoredPay {
    public final PaymentMethod method;
    public final MixedSplit split;
    public final int discountPercent;
    public final BigDecimal cashReceived;

    public RestoredPay(PaymentMethod paymentMethod, MixedSplit mixedSplit, int discountPercent, BigDecimal bigDecimal) {
        this.method = paymentMethod;
        this.split = mixedSplit;
        this.discountPercent = discountPercent;
        this.cashReceived = bigDecimal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestoredPay)) return false;
        RestoredPay pay = (RestoredPay) other;
        // method is compared by reference, which is enough for enum constants; split and
        // cashReceived go through J2.l_2.a.
        if (this.method != pay.method) return false;
        if (!J2.l_2.a(this.split, pay.split)) return false;
        if (this.discountPercent != pay.discountPercent) return false;
        if (!J2.l_2.a(this.cashReceived, pay.cashReceived)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        PaymentMethod paymentMethod = this.method;
        // Folds the fields with the multiplier 31 in declaration order, counting null as 0; with
        // only discountPercent set to 10, the result is ((0 + 0) * 31 + 10) * 31 + 0 = 310.
        int hashCode = (paymentMethod == null ? 0 : paymentMethod.hashCode()) * 31;
        MixedSplit mixedSplit = this.split;
        int intValue = ((((hashCode + (mixedSplit == null ? 0 : mixedSplit.hashCode())) * 31) + Integer.hashCode(this.discountPercent)) * 31);
        BigDecimal bigDecimal = this.cashReceived;
        return intValue + (bigDecimal != null ? bigDecimal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RestoredPay(method=" + this.method + ", split=" + this.split
                + ", discountPercent=" + this.discountPercent + ", cashReceived=" + this.cashReceived + ")";
    }
}
