package app.tables;

import androidx.compose.runtime.Composer;

import app.actions.CallbackAction;
import app.payment.PaymentComposables;

import K.B0;

/**
 * The amount field's clear button (PaymentScreenKt's trailing slot for a positive amount): an icon button that hands
 * the field's callback zero (CallbackAction). OrderContent's kind 2, split off that lambda group of the other version
 * (kept out); its body as written. target: the field's callback.
 */
public final class AmountClearButton implements I2.e_2 {
    public final Object target;

    public AmountClearButton(Object target) {
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        Object obj3 = this.target;
        Object empty = Composer.Companion.getEmpty();
        Composer composer3 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        final I2.c_2 callback = (I2.c_2) obj3;
        if ((intValue & 3) != 2 || !composer3.getSkipping()) {
            composer3.startReplaceGroup(502445513);
            boolean changed = composer3.changed(callback);
            Object obj5 = composer3.rememberedValue();
            // The CallbackAction is rebuilt only when the callback changed or the slot is
            // empty; otherwise the stored one is reused.
            if (changed || obj5 == empty) {
                obj5 = new CallbackAction(callback, 1);
                composer3.updateRememberedValue(obj5);
            }
            composer3.endReplaceGroup();
            B0.e((I2.a) obj5, null, false, null, PaymentComposables.clearButtonLambda, composer3, 196608, 30);
            return unit2;
        }
        composer3.skipToGroupEnd();
        return unit2;
    }
}
