package app.fiscal.receipt;

import app.payment.PaymentMethod;

/** The switch table over PaymentMethod of the refund summary's payment line: 1 cash, 2 transfer, 3 card, 4 QR code. */
public final class StripKindSwitchMap {
    public static final int[] $SwitchMap$app$payment$PaymentMethod = new int[PaymentMethod.values().length];

    static {
        $SwitchMap$app$payment$PaymentMethod[PaymentMethod.CASH.ordinal()] = 1;
        $SwitchMap$app$payment$PaymentMethod[PaymentMethod.TRANSFER.ordinal()] = 2;
        $SwitchMap$app$payment$PaymentMethod[PaymentMethod.CARD.ordinal()] = 3;
        $SwitchMap$app$payment$PaymentMethod[PaymentMethod.QRCODE.ordinal()] = 4;
    }

    private StripKindSwitchMap() {
    }
}
