/*
 * Provides two shared label composables selected by kind: kind 0 shows a fixed opened-state label
 * in the success colour, and any other kind shows the current currency text in the muted colour
 * with the label style.
 */
package app.shift;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.currency.CurrencyHolder;
import app.format.CashierComposables;
import app.theme.AppTheme;
import app.theme.Typography;

public final class ShiftStateLabel implements I2.e_2 {

    /**
     * Shared instances work here because the labels carry no data besides kind.
     */
    public static final ShiftStateLabel OPENED = new ShiftStateLabel(0);
    public static final ShiftStateLabel CLOSED = new ShiftStateLabel(1);
    public final int kind;

    public ShiftStateLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports that it is
                // skipping, the label is not redrawn on this pass.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CashierComposables.LabelText("Открыта", null, AppTheme.getColors().success, 0L, composer, 6, 10);
                }
                return v2.z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The text is fetched from CurrencyHolder.currencyHolder() each time the label
                    // draws.
                    String currency = CurrencyHolder.currencyHolder();
                    TextStyle labelStyle = Typography.labelStyle;
                    K.F1_2.b(currency, null, AppTheme.getColors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 65530);
                }
                return v2.z_2.a;
        }
    }
}
