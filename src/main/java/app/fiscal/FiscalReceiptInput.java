/*
 * Carries the inputs for building one fiscal receipt: header strings, the order number, place and
 * waiter, the receipt lines, the discount, the payable amount and the payment split, with
 * field-wise equals, hashCode and toString. The operation type is not a constructor parameter, so
 * every instance holds INCOME. equals and hashCode cover all sixteen fields, including that fixed
 * one. All fields are final, but lines refers to a mutable ArrayList.
 */
package app.fiscal;

import J2.l_2;
import java.util.ArrayList;

public final class FiscalReceiptInput {
    /**
     * Always "INCOME", because the constructor assigns it and takes no parameter for it.
     */
    public final String operationType;
    public final String localDate;
    public final String taxType;
    public final String defaultVatCode;
    public final String defaultCommodity;
    public final String receiptFooter;
    /**
     * Nullable, as are place, waiter and received; equals and hashCode handle null for these four
     * fields, and hashCode adds 0 for each null.
     */
    public final Integer orderNumber;
    public final String place;
    public final String waiter;
    /**
     * Raw ArrayList; equals and hashCode delegate to it, so two inputs match only when their lines
     * are equal element by element and in the same order.
     */
    public final ArrayList lines;
    /**
     * Stored as given with no range check; hashCode adds the int value directly, e.g. 10 adds 10
     * before the next multiply.
     */
    public final int discountPercent;
    public final long payable;
    public final String method;
    public final long cashPart;
    /**
     * Nullable, unlike cashPart, which is a primitive long and always has a value.
     */
    public final Long received;
    public final boolean drawerOnFr;

    public FiscalReceiptInput(String localDate, String taxType, String defaultVatCode, String defaultCommodity,
                              String receiptFooter, Integer orderNumber, String place, String waiter,
                              ArrayList lines, int discountPercent, long payable, String method,
                              long cashPart, Long received, boolean drawerOnFr) {
        // Only receiptFooter goes through l_2.e. equals and hashCode call methods directly on
        // localDate, taxType, defaultVatCode, defaultCommodity, method and lines, so those values
        // are expected to be non-null.
        l_2.e(receiptFooter, "receiptFooter");
        // Fixed here rather than passed in, which keeps the constructor at fifteen parameters
        // while the class holds sixteen fields.
        this.operationType = "INCOME";
        this.localDate = localDate;
        this.taxType = taxType;
        this.defaultVatCode = defaultVatCode;
        this.defaultCommodity = defaultCommodity;
        this.receiptFooter = receiptFooter;
        this.orderNumber = orderNumber;
        this.place = place;
        this.waiter = waiter;
        this.lines = lines;
        this.discountPercent = discountPercent;
        this.payable = payable;
        this.method = method;
        this.cashPart = cashPart;
        this.received = received;
        this.drawerOnFr = drawerOnFr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalReceiptInput)) {
            return false;
        }
        FiscalReceiptInput that = (FiscalReceiptInput) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // field that differs, so later fields are not examined.
        if (!this.operationType.equals(that.operationType)) {
            return false;
        }
        if (!this.localDate.equals(that.localDate)) {
            return false;
        }
        if (!this.taxType.equals(that.taxType)) {
            return false;
        }
        if (!this.defaultVatCode.equals(that.defaultVatCode)) {
            return false;
        }
        if (!this.defaultCommodity.equals(that.defaultCommodity)) {
            return false;
        }
        if (!this.receiptFooter.equals(that.receiptFooter)) {
            return false;
        }
        if (!l_2.a(this.orderNumber, that.orderNumber)) {
            return false;
        }
        if (!l_2.a(this.place, that.place)) {
            return false;
        }
        if (!l_2.a(this.waiter, that.waiter)) {
            return false;
        }
        if (!this.lines.equals(that.lines)) {
            return false;
        }
        // Primitive fields are compared with != instead of equals.
        if (this.discountPercent != that.discountPercent) {
            return false;
        }
        if (this.payable != that.payable) {
            return false;
        }
        if (!this.method.equals(that.method)) {
            return false;
        }
        if (this.cashPart != that.cashPart) {
            return false;
        }
        if (!l_2.a(this.received, that.received)) {
            return false;
        }
        return this.drawerOnFr == that.drawerOnFr;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies the sum by 31;
        // nullable fields add 0 when they are null.
        int result = this.operationType.hashCode() * 31;
        result = (result + this.localDate.hashCode()) * 31;
        result = (result + this.taxType.hashCode()) * 31;
        result = (result + this.defaultVatCode.hashCode()) * 31;
        result = (result + this.defaultCommodity.hashCode()) * 31;
        result = (result + this.receiptFooter.hashCode()) * 31;
        Integer order = this.orderNumber;
        result = (result + (order == null ? 0 : order.hashCode())) * 31;
        String placeName = this.place;
        result = (result + (placeName == null ? 0 : placeName.hashCode())) * 31;
        String waiterName = this.waiter;
        result = (result + (waiterName == null ? 0 : waiterName.hashCode())) * 31;
        result = (this.lines.hashCode() + result) * 31;
        result = (result + this.discountPercent) * 31;
        // Long.hashCode folds the two halves of the long, e.g. a payable of 500 contributes 500.
        result = (result + Long.hashCode(this.payable)) * 31;
        result = (result + this.method.hashCode()) * 31;
        result = (result + Long.hashCode(this.cashPart)) * 31;
        Long receivedSum = this.received;
        result = (result + (receivedSum == null ? 0 : receivedSum.hashCode())) * 31;
        // drawerOnFr is added last, with no multiply after it; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.drawerOnFr) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FiscalReceiptInput(externalId=").append("").append(", operationType=").append(this.operationType)
                .append(", localDate=").append(this.localDate).append(", taxType=").append(this.taxType)
                .append(", defaultVatCode=").append(this.defaultVatCode).append(", defaultCommodity=")
                .append(this.defaultCommodity).append(", receiptFooter=").append(this.receiptFooter)
                .append(", orderNumber=").append(this.orderNumber).append(", place=").append(this.place)
                .append(", waiter=").append(this.waiter).append(", lines=").append(this.lines)
                .append(", discountPercent=").append(this.discountPercent).append(", payable=").append(this.payable)
                .append(", method=").append(this.method).append(", cashPart=").append(this.cashPart)
                .append(", received=").append(this.received).append(", drawerOnFr=").append(this.drawerOnFr);
        sb.append(")");
        return sb.toString();
    }
}
