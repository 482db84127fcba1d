/*
 * Immutable value holding a fiscal payment DTO, its pay key and its receipt id, with equals,
 * hashCode and toString built over all three. Only payKey is checked non-null; pay and receiptId
 * may be null, and equals and hashCode both accept that.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.FiscalPayDto;

/**
 * Фискальный чек: платёж, ключ платежа и id чека.
 */
public final class FiscalReceipt {
    public final FiscalPayDto pay;

    public final String payKey;

    public final String receiptId;

    public FiscalReceipt(FiscalPayDto pay, String payKey, String receiptId) {
        super();
        // A null payKey fails here at construction, which lets hashCode call payKey.hashCode()
        // without a null guard.
        Intrinsics.checkNotNullParameter(payKey, "payKey");
        this.pay = pay;
        this.payKey = payKey;
        this.receiptId = receiptId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalReceipt)) {
            return false;
        }
        // Fields are compared in declaration order through Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.pay, ((FiscalReceipt) other).pay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payKey, ((FiscalReceipt) other).payKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptId, ((FiscalReceipt) other).receiptId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines pay, payKey and receiptId with a 31 multiplier; pay or receiptId null adds 0.
        int result = this.pay == null ? 0 : this.pay.hashCode();
        result = 31 * result + this.payKey.hashCode();
        result = 31 * result + (this.receiptId == null ? 0 : this.receiptId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FiscalReceipt(pay=" + this.pay + ", payKey=" + this.payKey + ", receiptId=" + this.receiptId + ")";
    }

}
