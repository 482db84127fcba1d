/*
 * Captures a text, a flag, a modifier and two ints, and forwards them to OptionalSubtitle when g
 * runs, with the first g argument cast to Composer. Both kind values lead to the same call. The
 * mask is passed with its lowest bit set (4 becomes 5), while flags is passed as given.
 */
package app.cashier.ui;

import kotlin.Unit;

public final class StatefulAction implements I2.e_2 {

    public final int kind;
    public final String text;
    public final boolean flag;
    public final androidx.compose.ui.Modifier state;
    public final int mask;
    public final int flags;

    public StatefulAction(String str, boolean z, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.flag = z;
        this.state = modifier;
        this.mask = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Number) p2).getClass();
                ReceiptComposables.OptionalSubtitle(this.text, this.flag, this.state, (androidx.compose.runtime.Composer) p1, O.d_2.T(this.mask | 1), this.flags);
                break;
            default:
                ((Number) p2).getClass();
                ReceiptComposables.OptionalSubtitle(this.text, this.flag, this.state, (androidx.compose.runtime.Composer) p1, O.d_2.T(this.mask | 1), this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
