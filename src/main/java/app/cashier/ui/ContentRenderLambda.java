/*
 * Defers one of three composable calls (receipt screen, label chip or amount field) until it is
 * invoked with a composer and a number. Each constructor fixes kind to 0, 1 or 2, and stores its
 * arguments in shared fields whose types change with the kind. On invoke, the stored changed value
 * gets its lowest bit set before it goes through O.d_2.T, while defaults is forwarded untouched.
 * Every call returns Unit.INSTANCE.
 */
package app.cashier.ui;

import app.cashier.ui3.CashierDialogs;
import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import app.payment.PaymentScreenKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Holds a CustomerDisplayState for kind 0, a W.a for kind 1 and a BigDecimal for kind 2;
     * invoke casts it back accordingly.
     */
    public final Object amountDue;
    /**
     * Holds a DisplayBrand for kind 0, a Function0 for kind 1 and a Function1 for kind 2.
     */
    public final Object onAmountChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ContentRenderLambda(boolean enabled, Function0 kassaClick, androidx.compose.ui.Modifier modifier, String instance, W.a cardConfirm, int _changed, int _changed1) {
        this.kind = 1;
        this.enabled = enabled;
        this.onAmountChange = kassaClick;
        this.modifier = modifier;
        this.text = instance;
        this.amountDue = cardConfirm;
        this.changed = _changed;
        this.defaults = _changed1;
    }

    public ContentRenderLambda(String instance, BigDecimal amountDue, Function1 onAmountChange, androidx.compose.ui.Modifier modifier, boolean enabled, int _changed, int _changed1) {
        this.kind = 2;
        this.text = instance;
        this.amountDue = amountDue;
        this.onAmountChange = onAmountChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = _changed;
        this.defaults = _changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                CustomerDisplayState viewModel = (CustomerDisplayState) this.amountDue;
                DisplayBrand tableHeader = (DisplayBrand) this.onAmountChange;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                // changed | 1 sets bit 0 while keeping the other bits: a stored 6 becomes 7, and a
                // stored 7 stays 7.
                int updateChangedFlags = O.d_2.T(this.changed | 1);
                ReceiptComposables.ReceiptScreen(viewModel, tableHeader, this.modifier, this.text, this.enabled, $composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 kassaClick = (Function0) this.onAmountChange;
                W.a cardConfirm = (W.a) this.amountDue;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                int updateChangedFlags = O.d_2.T(this.changed | 1);
                CashierDialogs.LabelChip(this.enabled, kassaClick, this.modifier, this.text, cardConfirm, $composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Only kind 2 reaches here, since the constructors assign no value other than 0, 1 and
            // 2.
            default: {
                BigDecimal amountDue = (BigDecimal) this.amountDue;
                Function1 onAmountChange = (Function1) this.onAmountChange;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                int updateChangedFlags = O.d_2.T(this.changed | 1);
                PaymentScreenKt.showAmountField(this.text, amountDue, onAmountChange, this.modifier, this.enabled, $composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: displayState and brand go into the fields named amountDue and
     * onAmountChange, and showQr into enabled.
     */
    public ContentRenderLambda(CustomerDisplayState displayState, DisplayBrand brand, androidx.compose.ui.Modifier modifier, String message, boolean showQr, int _changed, int _changed1) {
        kind = 0;
        this.amountDue = displayState;
        this.onAmountChange = brand;
        this.modifier = modifier;
        this.text = message;
        enabled = showQr;
        changed = _changed;
        defaults = _changed1;
    }
}
