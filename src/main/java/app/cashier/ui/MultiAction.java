/*
 * Defers one of three calls (an order header, a payment breakdown or an icon toggle button) until
 * g runs, selected by kind. Three object slots, a boolean and an int mask are captured at
 * construction and cast back in g according to kind. Every branch passes the mask with its lowest
 * bit forced on, so a mask of 6 becomes 7 and a mask of 1 stays 1.
 */
package app.cashier.ui;

import app.display.DisplayBrand;
import app.payment.MixedSplit;
import app.payment.PaymentScreenKt;
import app.widgets.IconButtons;
import java.math.BigDecimal;
import kotlin.Unit;

public final class MultiAction implements I2.e_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int mask;

    /**
     * Kind comes from i2, and any value other than 0 or 1 selects the toggle button branch.
     */
    public MultiAction(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.mask = i;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                DisplayBrand displayBrand = (DisplayBrand) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                ((Number) p2).getClass();
                ReceiptComposables.OrderHeader(displayBrand, str, str2, this.flag, O.p_2.of(p1), O.d_2.T(this.mask | 1));
                break;
            case 1:
                BigDecimal bigDecimal = (BigDecimal) this.first;
                MixedSplit mixedSplit = (MixedSplit) this.second;
                I2.c_2 suspendFunction1 = (I2.c_2) this.third;
                ((Number) p2).getClass();
                PaymentScreenKt.showPaymentBreakdown(bigDecimal, mixedSplit, suspendFunction1, this.flag, O.p_2.of(p1), O.d_2.T(this.mask | 1));
                break;
            default:
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) this.first;
                I2.a actionCallback = (I2.a) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                ((Number) p2).getClass();
                IconButtons.toggleButton(imageVector, actionCallback, this.flag, modifier, O.p_2.of(p1), O.d_2.T(this.mask | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 2 and stores the image, callback and modifier in first, second and third, where
     * the default branch reads them.
     */
    public MultiAction(androidx.compose.ui.graphics.vector.ImageVector imageVector, I2.a actionCallback, boolean z, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 2;
        this.first = imageVector;
        this.second = actionCallback;
        this.flag = z;
        this.third = modifier;
        this.mask = i;
    }
}
