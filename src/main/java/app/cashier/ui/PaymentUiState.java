/*
 * Holds the immutable state of the payment screen: the chosen method, the split, cash received,
 * discount and its limit, processing and offline flags, an optional error, and an optional result.
 * Changes are made by building a new instance through copy, whose bit mask picks which fields keep
 * their old values. equals and hashCode cover all nine fields.
 */
package app.cashier.ui;

import java.math.BigDecimal;

import app.kassa.coroutines.b0_2;

public final class PaymentUiState {
    public final PaymentMethod method;
    public final PaymentSplit split;
    public final BigDecimal cashReceived;
    public final int discountPercent;
    public final int maxDiscountPercent;
    public final boolean isProcessing;
    public final boolean isOffline;
    public final String errorMessage;
    public final PaymentResult result;

    public PaymentUiState(PaymentMethod paymentMethod, PaymentSplit paymentSplit, BigDecimal bigDecimal, int i, int i2, boolean z, boolean z2, String str, PaymentResult paymentResult) {
        G2.l_2.e(paymentMethod, "method");
        G2.l_2.e(bigDecimal, "cashReceived");
        this.method = paymentMethod;
        this.split = paymentSplit;
        this.cashReceived = bigDecimal;
        this.discountPercent = i;
        this.maxDiscountPercent = i2;
        this.isProcessing = z;
        this.isOffline = z2;
        this.errorMessage = str;
        this.result = paymentResult;
    }

    /**
     * Each bit set in i2 keeps the source's field and ignores the matching argument: 1 method, 2
     * split, 4 cashReceived, 8 discountPercent, 32 isProcessing, 64 isOffline, 128 errorMessage,
     * 256 result. maxDiscountPercent is always taken from the source. Example: i2 = 487 keeps
     * everything but the discount, so copy(s, null, null, null, 15, false, false, null, null, 487)
     * gives s with discountPercent 15.
     */
    public static PaymentUiState copy(PaymentUiState paymentUiState, PaymentMethod paymentMethod, PaymentSplit paymentSplit, BigDecimal bigDecimal, int i, boolean z, boolean z2, String str, PaymentResult paymentResult, int i2) {
        PaymentMethod paymentMethod2 = (i2 & 1) != 0 ? paymentUiState.method : paymentMethod;
        PaymentSplit paymentSplit2 = (i2 & 2) != 0 ? paymentUiState.split : paymentSplit;
        BigDecimal bigDecimal2 = (i2 & 4) != 0 ? paymentUiState.cashReceived : bigDecimal;
        int i3 = (i2 & 8) != 0 ? paymentUiState.discountPercent : i;
        int i4 = paymentUiState.maxDiscountPercent;
        boolean z3 = (i2 & 32) != 0 ? paymentUiState.isProcessing : z;
        boolean z4 = (i2 & 64) != 0 ? paymentUiState.isOffline : z2;
        String str2 = (i2 & 128) != 0 ? paymentUiState.errorMessage : str;
        PaymentResult paymentResult2 = (i2 & 256) != 0 ? paymentUiState.result : paymentResult;
        paymentUiState.getClass();
        G2.l_2.e(paymentMethod2, "method");
        G2.l_2.e(paymentSplit2, "split");
        G2.l_2.e(bigDecimal2, "cashReceived");
        return new PaymentUiState(paymentMethod2, paymentSplit2, bigDecimal2, i3, i4, z3, z4, str2, paymentResult2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentUiState)) {
            return false;
        }
        PaymentUiState paymentUiState = (PaymentUiState) obj;
        // method is compared by identity because it is an enum constant. The other object fields
        // are compared through G2.l_2.a, and the primitive fields with ==.
        if (this.method != paymentUiState.method || !G2.l_2.a(this.split, paymentUiState.split) || !G2.l_2.a(this.cashReceived, paymentUiState.cashReceived) || this.discountPercent != paymentUiState.discountPercent || this.maxDiscountPercent != paymentUiState.maxDiscountPercent || this.isProcessing != paymentUiState.isProcessing || this.isOffline != paymentUiState.isOffline || !G2.l_2.a(this.errorMessage, paymentUiState.errorMessage)) {
            return false;
        }
        return G2.l_2.a(this.result, paymentUiState.result);
    }

    @Override
    public final int hashCode() {
        int hash = this.method.hashCode() * 31;
        hash = (this.split.hashCode() + hash) * 31;
        hash = b0_2.a(this.cashReceived, hash, 31);
        hash = n.h_2.a(this.discountPercent, hash, 31);
        hash = n.h_2.a(this.maxDiscountPercent, hash, 31);
        hash = C.e_2.h(this.isProcessing, hash, 31);
        hash = C.e_2.h(this.isOffline, hash, 31);
        String str = this.errorMessage;
        // errorMessage and result contribute 0 when null. split is dereferenced directly, so
        // hashCode needs a non-null split.
        int iHashCode2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        PaymentResult paymentResult = this.result;
        return iHashCode2 + (paymentResult != null ? paymentResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PaymentUiState(method=" + this.method + ", split=" + this.split + ", cashReceived=" + this.cashReceived + ", discountPercent=" + this.discountPercent + ", maxDiscountPercent=" + this.maxDiscountPercent + ", isProcessing=" + this.isProcessing + ", isOffline=" + this.isOffline + ", errorMessage=" + this.errorMessage + ", result=" + this.result + ")";
    }

    /**
     * Starts a fresh state: CARD, an all-zero split, zero cash, no discount, not processing, and
     * no error or result. maxDiscountPercent is i unless bit 16 of i2 is set, and isOffline is z
     * unless bit 64 is set. For example, (true, 20, 0) gives limit 20 and offline true, while
     * (true, 20, 80) gives 0 and false, since 80 = 16 + 64.
     */
    public PaymentUiState(boolean z, int i, int i2) {
        this(PaymentMethod.CARD, new PaymentSplit(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO), BigDecimal.ZERO, 0, (i2 & 16) != 0 ? 0 : i, false, (i2 & 64) != 0 ? false : z, null, null);
    }
}
