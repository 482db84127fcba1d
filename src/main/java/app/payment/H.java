package app.payment;

/** R8 name of [SplitAmountUpdater] (split part setter, kind 0-3 = cash, card, transfer, QR), as PaymentScreenKt builds it. */
public final class H extends SplitAmountUpdater {
    public H(I2.c_2 function1, MixedSplit mixedSplit, int kind) {
        super(function1, mixedSplit, kind);
    }
}
