/*
 * Draws the details dialog's confirm button, with the three MutableStates holding the dialog's
 * edited texts.
 */
package app.ui.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.format.ConfirmDialog;

/** The order details dialog's «Сохранить»: hands the three edited texts to onSave. */
public final class OrderDetailsButtons implements I2.e_2 {
    public final I2.f onSave;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public OrderDetailsButtons(I2.f onSave, MutableState first, MutableState second, MutableState third) {
        this.onSave = onSave;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed are 2 and the composer is skipping, the button is not
        // drawn again: 6 & 3 is 2, while 7 & 3 is 3.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The states are read inside the lambda, so onSave gets the texts as they are at the
            // tap, in first, second, third order.
            I2.a save = () -> this.onSave.f(this.first.getValue(), this.second.getValue(), this.third.getValue());
            ConfirmDialog.confirmButton(0, 0L, save, composer, "Сохранить", true);
        }
        return v2.z_2.a;
    }
}
