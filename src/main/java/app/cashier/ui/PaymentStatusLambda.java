/*
 * Shows the payment-method-specific block of checkout as a two-argument callback, chosen by the
 * ordinal of the stored PaymentMethod. Ordinal 0 shows change options for amount and the received
 * sum, and 1 and 2 show fixed instruction texts. Ordinal 3 shows a QR block built from qrPayload,
 * and 4 shows the payment breakdown with the split. Any other ordinal throws B0.e_2.
 */
package app.cashier.ui;

import java.math.BigDecimal;

import app.ui.screens.CashierScreens;

public final class PaymentStatusLambda implements F2.e_2 {

    public final PaymentMethod method;
    public final F2.c_2 onReceivedChange;
    public final BigDecimal received;
    public final PaymentSplit split;
    public final String qrPayload;
    public final F2.c_2 onSplitChange;
    public final BigDecimal amount;

    public PaymentStatusLambda(PaymentMethod paymentMethod, BigDecimal bigDecimal, BigDecimal bigDecimal2, F2.c_2 clickAction, String str, PaymentSplit paymentSplit, F2.c_2 clickAction2) {
        this.method = paymentMethod;
        this.amount = bigDecimal;
        this.received = bigDecimal2;
        this.onReceivedChange = clickAction;
        this.qrPayload = str;
        this.split = paymentSplit;
        this.onSplitChange = clickAction2;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Dispatch uses the ordinal rather than the constant, so reordering PaymentMethod
            // constants changes which block each method gets.
            int ordinal = this.method.ordinal();
            BigDecimal bigDecimal = this.amount;
            if (ordinal == 0) {
                // Each branch brackets its call with composer.Q under its own integer key and
                // composer.p(false).
                composer.Q(157348698);
                CashierScreens.showChangeOptions(bigDecimal, this.received, this.onReceivedChange, composer, 0);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.Q(157352558);
                CashierScreens.showBodyText("Проведите оплату на банковском терминале, затем нажмите «Пробить».", composer, 6);
                composer.p(false);
            } else if (ordinal == 2) {
                composer.Q(157356184);
                CashierScreens.showBodyText("Гость переводит сумму на счёт заведения. После зачисления нажмите «Пробить».", composer, 6);
                composer.p(false);
            } else if (ordinal == 3) {
                composer.Q(157359991);
                CashierScreens.showQrCodeBlock(this.qrPayload, composer, 0);
                composer.p(false);
            } else if (ordinal != 4) {
                // An unknown ordinal still makes the Q and p(false) calls before the exception is
                // thrown.
                composer.Q(157347551);
                composer.p(false);
                throw new B0.e_2();
            } else {
                composer.Q(157361801);
                F2.c_2 clickAction = this.onSplitChange;
                // Only this call passes 64 as its flags; the other blocks pass 0 or 6.
                CashierScreens.showPaymentBreakdown(bigDecimal, this.split, clickAction, composer, 64);
                composer.p(false);
            }
        }
        return s2.z_2.a;
    }
}
