/*
 * Adapts one of two screen functions to a two-argument callback, the variant set by the
 * constructor deciding which. Variant 0 forwards stored payment data to
 * CashierScreens.showReceiptSummaryCard, and variant 1 forwards stored printer settings to
 * CommonUtils.PrinterSettingsDialog. The generic fields hold the arguments untyped, and c casts
 * them back. Each call also passes the composer and a value from L.d_2.R.
 */
package app.cashier.ui;

import java.math.BigDecimal;
import java.util.List;

import app.support.CommonUtils;
import app.ui.screens.CashierScreens;
import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class CheckoutSectionLambda implements F2.e_2 {

    public final int variant;
    /**
     * The meaning of secondary, subject, values, detail and trailing depends on variant; the casts
     * in c hold only for what the same-variant constructor stored.
     */
    public final Object secondary;
    public final F2.c_2 onChange;
    public final F2.c_2 onConfirm;
    public final Object subject;
    public final Object values;
    public final Object detail;
    public final Object trailing;

    /**
     * Variant 0: subject is the payment method, values the first amount, detail the split,
     * secondary the second amount and trailing a string, with the two callbacks kept in onChange
     * and onConfirm.
     */
    public CheckoutSectionLambda(PaymentMethod paymentMethod, BigDecimal bigDecimal, PaymentSplit paymentSplit, BigDecimal bigDecimal2, String str, F2.c_2 clickAction, F2.c_2 clickAction2, int i) {
        this.variant = 0;
        this.subject = paymentMethod;
        this.values = bigDecimal;
        this.detail = paymentSplit;
        this.secondary = bigDecimal2;
        this.trailing = str;
        this.onChange = clickAction;
        this.onConfirm = clickAction2;
    }

    /**
     * Variant 1: subject is the printer profile, values a list, detail an action, secondary
     * composable content and trailing a third callback, while onChange and onConfirm keep the
     * first two callbacks.
     */
    public CheckoutSectionLambda(PrinterProfile printerProfile, List list, F2.a_2 deleteAction, F2.c_2 clickAction, F2.c_2 clickAction2, F2.e_2 composableContent, F2.c_2 clickAction3, int i) {
        this.variant = 1;
        this.subject = printerProfile;
        this.values = list;
        this.detail = deleteAction;
        this.onChange = clickAction;
        this.onConfirm = clickAction2;
        this.secondary = composableContent;
        this.trailing = clickAction3;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).getClass();
                // obj2 is only cast to Integer, which throws on another type; the flags forwarded
                // are L.d_2.R(513), not the value of obj2.
                int R = L.d_2.R(513);
                PaymentMethod paymentMethod = (PaymentMethod) this.subject;
                BigDecimal bigDecimal = (BigDecimal) this.values;
                PaymentSplit paymentSplit = (PaymentSplit) this.detail;
                BigDecimal bigDecimal2 = (BigDecimal) this.secondary;
                String str = (String) this.trailing;
                F2.c_2 clickAction = this.onChange;
                F2.c_2 clickAction2 = this.onConfirm;
                CashierScreens.showReceiptSummaryCard(paymentMethod, bigDecimal, paymentSplit, bigDecimal2, str, clickAction, clickAction2, composer, R);
                return s2.z_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                ((Integer) obj2).getClass();
                // The printer dialog receives L.d_2.R(393) as its flags, again independent of
                // obj2.
                int R2 = L.d_2.R(393);
                PrinterProfile printerProfile = (PrinterProfile) this.subject;
                List list = (List) this.values;
                F2.a_2 deleteAction = (F2.a_2) this.detail;
                F2.c_2 clickAction3 = this.onChange;
                F2.c_2 clickAction4 = this.onConfirm;
                F2.e_2 composableContent = (F2.e_2) this.secondary;
                F2.c_2 clickAction5 = (F2.c_2) this.trailing;
                CommonUtils.PrinterSettingsDialog(printerProfile, list, deleteAction, clickAction3, clickAction4, composableContent, clickAction5, composer2, R2);
                return s2.z_2.a;
        }
    }
}
