package app.cashier.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.display.CustomerDisplayState;
import app.display.DisplayBrand;

/**
 * The display-mode screen's content for a display state held on this tablet (kind 0, the only kind
 * called): the receipt of that state under the owner's brand, drawn like the presentation's own receipt
 * (no subtitle, no connection mark).
 */
public final class LocalStateContent implements I2.e_2 {
    public final CustomerDisplayState state;
    public final int kind;
    public final State brand;

    public LocalStateContent(CustomerDisplayState state, int kind, State brand) {
        this.state = state;
        this.kind = kind;
        this.brand = brand;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiptComposables.Receipt(this.state, (DisplayBrand) this.brand.getValue(), null, null, false, composer, 0, 28);
        }
        return v2.z_2.a;
    }
}
