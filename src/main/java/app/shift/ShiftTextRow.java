/*
 * Replays one of two shift text composables with stored arguments: an amount input field for kind
 * 0, or a subtitle card with a click callback for kind 1. The constructor that runs decides both
 * kind and the runtime types held in value and content, and g casts them back.
 */
package app.shift;

import java.math.BigDecimal;

import app.cart.OrderScreens;
import app.cashier.ui3.CashierDialogs;

public final class ShiftTextRow implements I2.e_2 {

    public final int kind;
    public final String title;
    public final String subtitle;
    /**
     * A String for kind 1 and a BigDecimal for kind 0.
     */
    public final Object value;
    public final boolean enabled;
    /**
     * An I2.a click callback for kind 1 and an I2.c_2 change callback for kind 0.
     */
    public final kotlin.Function content;
    public final int changed;

    public ShiftTextRow(String title, String subtitle, String value, boolean enabled, I2.a content, int changed) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BigDecimal bigDecimal = (BigDecimal) this.value;
                I2.c_2 onChange = (I2.c_2) this.content;
                O.p_2 composer = O.p_2.of(obj);
                CashierDialogs.AmountField(this.title, bigDecimal, onChange, this.subtitle, this.enabled, composer, O.d_2.T(this.changed | 1));
                return v2.z_2.a;
            }
            default: {
                String str = (String) this.value;
                I2.a onClick = (I2.a) this.content;
                O.p_2 composer = O.p_2.of(obj);
                OrderScreens.subtitleCard(this.title, this.subtitle, str, this.enabled, onClick, composer, O.d_2.T(this.changed | 1));
                return v2.z_2.a;
            }
        }
    }

    /**
     * The kind 0 constructor takes subtitle after the callback, unlike the kind 1 constructor, so
     * callers must pass arguments in this order.
     */
    public ShiftTextRow(String title, BigDecimal value, I2.c_2 content, String subtitle, boolean enabled, int changed) {
        this.kind = 0;
        this.title = title;
        this.value = value;
        this.content = content;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.changed = changed;
    }
}
