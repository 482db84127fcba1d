/*
 * Bundles the data for one fiscal sale, with final fields and field-wise equals, hashCode and
 * toString. It holds the payKey, the table and order ids, a built Receipt, the cashier, the
 * canSkip and cardCharged flags, the shift id, the expected cash and the payment JSON. The
 * constructor checks none of its ten arguments. hashCode treats payKey as required and every other
 * reference field as nullable.
 */
package app.fiscal;

import J2.l_2;

public final class FiscalSale {
    /**
     * hashCode calls payKey.hashCode() without a null test, so payKey is expected to be non-null.
     * The other strings may be null.
     */
    public final String payKey;
    public final String tableId;
    public final String orderId;
    /**
     * May be null. When it is set, hashCode uses Receipt.hashCode, which in turn requires that
     * receipt's body and fingerprint.
     */
    public final Receipt receipt;
    public final String cashier;
    public final boolean canSkip;
    public final boolean cardCharged;
    public final String shiftId;
    /**
     * Nullable boxed amount; hashCode adds 0 when it is null.
     */
    public final Long expectedCash;
    public final String payJson;

    /**
     * Stores all ten arguments as given. Unlike sibling types that pass required strings through
     * l_2.e, it calls no check.
     */
    public FiscalSale(String payKey, String tableId, String orderId, Receipt receipt, String cashier,
                      boolean canSkip, boolean cardCharged, String shiftId, Long expectedCash, String payJson) {
        this.payKey = payKey;
        this.tableId = tableId;
        this.orderId = orderId;
        this.receipt = receipt;
        this.cashier = cashier;
        this.canSkip = canSkip;
        this.cardCharged = cardCharged;
        this.shiftId = shiftId;
        this.expectedCash = expectedCash;
        this.payJson = payJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalSale)) {
            return false;
        }
        FiscalSale that = (FiscalSale) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!l_2.a(this.payKey, that.payKey)) {
            return false;
        }
        if (!l_2.a(this.tableId, that.tableId)) {
            return false;
        }
        if (!l_2.a(this.orderId, that.orderId)) {
            return false;
        }
        if (!l_2.a(this.receipt, that.receipt)) {
            return false;
        }
        if (!l_2.a(this.cashier, that.cashier)) {
            return false;
        }
        // The two flags are primitives and are compared directly.
        if (this.canSkip != that.canSkip) {
            return false;
        }
        if (this.cardCharged != that.cardCharged) {
            return false;
        }
        if (!l_2.a(this.shiftId, that.shiftId)) {
            return false;
        }
        if (!l_2.a(this.expectedCash, that.expectedCash)) {
            return false;
        }
        return l_2.a(this.payJson, that.payJson);
    }

    @Override
    public final int hashCode() {
        // Starts from the payKey hash multiplied by 31, then adds each later field and multiplies
        // by 31 again.
        int result = this.payKey.hashCode() * 31;
        String table = this.tableId;
        int result2 = (result + (table == null ? 0 : table.hashCode())) * 31;
        String order = this.orderId;
        int result3 = (result2 + (order == null ? 0 : order.hashCode())) * 31;
        Receipt receiptValue = this.receipt;
        int result4 = (result3 + (receiptValue == null ? 0 : receiptValue.hashCode())) * 31;
        String cashierName = this.cashier;
        // Each flag adds Boolean.hashCode, which is 1231 for true and 1237 for false, followed by
        // a multiply by 31.
        int result5 = (((((result4 + (cashierName == null ? 0 : cashierName.hashCode())) * 31)
                + Boolean.hashCode(this.canSkip)) * 31) + Boolean.hashCode(this.cardCharged)) * 31;
        String shift = this.shiftId;
        int result6 = (result5 + (shift == null ? 0 : shift.hashCode())) * 31;
        Long cash = this.expectedCash;
        int result7 = (result6 + (cash == null ? 0 : cash.hashCode())) * 31;
        String json = this.payJson;
        // payJson is the last field, so it is added with no trailing multiply; a null payJson adds
        // 0.
        return result7 + (json != null ? json.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FiscalSale(payKey=").append(this.payKey).append(", tableId=").append(this.tableId)
                .append(", orderId=").append(this.orderId).append(", receipt=").append(this.receipt)
                .append(", cashier=").append(this.cashier).append(", canSkip=").append(this.canSkip)
                .append(", cardCharged=").append(this.cardCharged).append(", shiftId=").append(this.shiftId)
                .append(", expectedCash=").append(this.expectedCash).append(", payJson=").append(this.payJson);
        sb.append(")");
        return sb.toString();
    }
}
