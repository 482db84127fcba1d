/*
 * One I2.a that reports through callback, chosen by id. Id 0 clears a Boolean state and selects
 * DISPLAY mode, id 1 saves the edited PrinterProfile with a processed name, and any other id hands
 * the state's value over unchanged.
 */
package app.cashier.ui2;

import androidx.compose.runtime.MutableState;

import app.display.DisplayMode;

import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class PrinterProfileAction implements I2.a {
    public final int id;
    public final I2.c_2 callback;
    public final MutableState state;

    public PrinterProfileAction(I2.c_2 callback, MutableState state, int i) {
        this.id = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The flag is cleared before the callback runs, so the callback already sees
                // false.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(DisplayMode.DISPLAY);
                break;
            case 1:
                String trimmedName = R2.k_2.N0(((PrinterProfile) this.state.getValue()).name).toString();
                // A blank name falls back to the address
                if (R2.k_2.s0(trimmedName)) {
                    trimmedName = ((PrinterProfile) this.state.getValue()).address();
                }
                // Only the name slot carries a new value; the other arguments are nulls, zeros and
                // false, together with mask 524285.
                this.callback.invoke(PrinterProfile.copy((PrinterProfile) this.state.getValue(), trimmedName, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, false, 524285));
                break;
            default:
                this.callback.invoke(this.state.getValue());
                break;
        }
        return v2.z_2.a;
    }
}
