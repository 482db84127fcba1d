package app.payment;

import functions.ActionCallback;
import java.math.BigDecimal;

/** R8 name of [PaidReceiptContent] (SheetContent's variant 0), as PaymentScreenKt builds it. */
public final class W_2 extends PaidReceiptContent {
    public W_2(ActionCallback onDone, PaymentResult result, String paidWith, MixedSplit split, String time, BigDecimal change) {
        super(onDone, result, paidWith, split, time, change);
    }
}
