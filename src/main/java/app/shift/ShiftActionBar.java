/*
 * Builds the bar that holds the open-shift and close-shift dialog contents side by side. An
 * instance whose kind is neither 0 nor 1 is the entry point: it lays out a weighted card inside
 * the caller's row and hands that card two nested lambdas, each wrapping a copy of this object
 * with kind 0 or kind 1. Every copy carries the same ten fields, so both halves share one state.
 * The open half draws only while isOpen is false, and the close half only while it is true.
 */
package app.shift;

import app.cashier.ui3.CashierDialogs;
import app.format.CashierComposables;

public final class ShiftActionBar implements I2.f {

    /**
     * Selects the branch in f: 0 draws the open-shift content, 1 the close-shift content, and
     * anything else the row-level card holding both.
     */
    public final int kind;
    public final boolean isOpen;
    public final boolean shiftTitle;
    public final String title;
    public final I2.a onOpen;
    public final String hint;
    public final I2.a onClose;
    public final String subtitle;
    public final boolean enabled;
    public final boolean loading;
    public final I2.a onAction;

    public ShiftActionBar(boolean isOpen, boolean shiftTitle, String title, I2.a onOpen, String hint, I2.a onClose, String subtitle, boolean enabled, boolean loading, I2.a onAction, int kind) {
        this.kind = kind;
        this.isOpen = isOpen;
        this.shiftTitle = shiftTitle;
        this.title = title;
        this.onOpen = onOpen;
        this.hint = hint;
        this.onClose = onClose;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.loading = loading;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                O.p_2 composer = O.p_2.of(obj2);
                int intValue = ((Number) obj3).intValue();
                // When it does not call composer.K, this half draws only if the shift is not open,
                // so it stays empty for an open shift; kind 1 mirrors this with the condition
                // reversed.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else if (!this.isOpen) {
                    CashierDialogs.CashDialogContent("Открыть смену", this.shiftTitle, this.title, this.onOpen, this.hint, this.onClose, this.subtitle, this.enabled, this.loading, this.onAction, composer, 6);
                }
                return v2.z_2.a;
            case 1:
                O.p_2 composer2 = O.p_2.of(obj2);
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else if (this.isOpen) {
                    CashierDialogs.CashDialogContent("Закрыть смену", this.shiftTitle, this.title, this.onOpen, this.hint, this.onClose, this.subtitle, this.enabled, this.loading, this.onAction, composer2, 6);
                }
                return v2.z_2.a;
            default:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                O.p_2 composer3 = O.p_2.of(obj2);
                int intValue3 = ((Number) obj3).intValue();
                // If bits 1 and 2 of the flags are both clear, composer.f(rowScope) decides
                // whether 4 or 2 is set, so the skip test below sees a value for rowScope.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(rowScope) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.x()) {
                    composer3.K();
                } else {
                    // Weight 1 with fill makes the card take the row's remaining width.
                    androidx.compose.ui.Modifier modifier = rowScope.weight(a0.l_2.a, 1f, true);
                    CashierComposables.TwinsCard(modifier, 0.0F, 0.0F, 0, W.b_2.b(1996646424, new ShiftActionBar(this.isOpen, this.shiftTitle, this.title, this.onOpen, this.hint, this.onClose, this.subtitle, this.enabled, this.loading, this.onAction, 0), composer3), W.b_2.b(1438662361, new ShiftActionBar(this.isOpen, this.shiftTitle, this.title, this.onOpen, this.hint, this.onClose, this.subtitle, this.enabled, this.loading, this.onAction, 1), composer3), composer3, 224256, 6);
                }
                return v2.z_2.a;
        }
    }
}
