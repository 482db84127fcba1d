package app.actions;

import java.math.BigDecimal;

/**
 * The amount field's clear button (OrderContent's kind 2: the trailing icon PaymentScreenKt shows
 * for a positive amount): kind 1 hands the field's callback zero, what an emptied field gives (InputSanitizer).
 */
public final class CallbackAction implements I2.a {
    public final I2.c_2 callback;
    public final int kind;

    public CallbackAction(I2.c_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(BigDecimal.ZERO);
        return kotlin.Unit.INSTANCE;
    }
}
