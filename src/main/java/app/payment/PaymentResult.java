/*
 * Records a finished payment: its method, its total and its order number. The total and order
 * number are also published under a second name each, and value equality covers the three
 * constructor arguments.
 */
package app.payment;

import java.math.BigDecimal;

import app.coroutines.LogFormatter;
import J2.l_2;

/** Результат оплаты: способ [method], сумма [total] и номер заказа [orderNumber]. */
public final class PaymentResult {
    public final PaymentMethod method;
    public final BigDecimal total;
    public final int orderNumber;
    /** total under the name the success dialog reads. */
    public final BigDecimal amount;
    /** orderNumber under the name the paid-receipt sheet reads (its receipt number row). */
    public final int receiptNumber;

    public PaymentResult(PaymentMethod paymentMethod, BigDecimal total, int orderNumber) {
        l_2.e(paymentMethod, "method");
        l_2.e(total, "total");
        this.method = paymentMethod;
        this.total = total;
        // amount always mirrors total, and receiptNumber below mirrors orderNumber, so equals and
        // hashCode ignore both aliases.
        this.amount = total;
        this.orderNumber = orderNumber;
        this.receiptNumber = orderNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentResult)) {
            return false;
        }
        PaymentResult paymentResult = (PaymentResult) obj;
        // method is compared by reference, which suffices because PaymentMethod exposes a fixed
        // entries list.
        if (this.method != paymentResult.method) {
            return false;
        }
        if (!l_2.a(this.total, paymentResult.total)) {
            return false;
        }
        // Order numbers compare as plain ints.
        return this.orderNumber == paymentResult.orderNumber;
    }

    @Override
    public final int hashCode() {
        // Combines method and total with the 31-multiplier chain, then adds the order number's
        // hash.
        int iE = LogFormatter.addDecimalHash(this.total, this.method.hashCode() * 31, 31);
        return Integer.hashCode(this.orderNumber) + iE;
    }

    @Override
    public final String toString() {
        return "PaymentResult(method=" + this.method + ", total=" + this.total + ", orderNumber=" + this.orderNumber + ")";
    }
}
