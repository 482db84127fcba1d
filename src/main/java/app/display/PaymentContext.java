/*
 * The payment being taken for a table: its id, a payment method key, a percentage discount and an
 * optional QR payload. BuildDisplayState reads it to choose the PAYING stage and to discount the
 * cart total; equality and hashing cover all four fields.
 */
package app.display;

import A.k0_2;

public final class PaymentContext {

    public final String tableId;
    public final String method;
    /**
     * Applied only when above zero; for example, 15 on a 200.00 total takes off 30.00, while 0 or
     * -5 takes off nothing.
     */
    public final int discountPercent;
    public final String qrPayload;

    /**
     * The discount comes first, ahead of tableId, method and qrPayload.
     */
    public PaymentContext(int i3, String str, String str2, String str3) {
        this.tableId = str;
        this.method = str2;
        this.discountPercent = i3;
        this.qrPayload = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentContext)) {
            return false;
        }
        PaymentContext paymentContext = (PaymentContext) obj;
        if (!J2.l_2.a(this.tableId, paymentContext.tableId)) {
            return false;
        }
        if (!J2.l_2.a(this.method, paymentContext.method)) {
            return false;
        }
        if (this.discountPercent != paymentContext.discountPercent) {
            return false;
        }
        if (!J2.l_2.a(this.qrPayload, paymentContext.qrPayload)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes fields in the order equals compares them; a null method or qrPayload adds 0.
        int iHashCode = this.tableId.hashCode() * 31;
        String str = this.method;
        int i2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        int i3 = n.g_2.a(this.discountPercent, i2, 31);
        String str2 = this.qrPayload;
        return i3 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return k0_2.q("PaymentContext(tableId=", this.tableId, ", method=", this.method, ", discountPercent=").append(this.discountPercent)
                .append(", qrPayload=").append(this.qrPayload).append(")").toString();
    }
}
