/*
 * Captures two strings, a text style, a long, an int and a flags value, and forwards them to
 * LabelValueText when g runs, with the first g argument cast to Composer. Every mode value leads
 * to the same call. flags is passed with its lowest bit set, so 0 becomes 1 and 2 becomes 3.
 */
package app.cashier.ui;

import kotlin.Unit;

public final class StyledTextAction implements I2.e_2 {

    public final int mode;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.text.TextStyle style;
    public final long lineHeight;
    public final int maxLines;
    public final int flags;

    public StyledTextAction(String str, String str2, androidx.compose.ui.text.TextStyle textStyle, long j, int i, int i2, int i3) {
        this.mode = i3;
        this.title = str;
        this.subtitle = str2;
        this.style = textStyle;
        this.lineHeight = j;
        this.maxLines = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                ((Integer) p2).intValue();
                // The second argument is unboxed only to require a non-null Integer; its value is
                // discarded.
                ReceiptComposables.LabelValueText(this.title, this.subtitle, this.style, this.lineHeight, this.maxLines, (androidx.compose.runtime.Composer) p1, O.d_2.T(1 | this.flags));
                break;
            default:
                ((Integer) p2).intValue();
                ReceiptComposables.LabelValueText(this.title, this.subtitle, this.style, this.lineHeight, this.maxLines, (androidx.compose.runtime.Composer) p1, O.d_2.T(1 | this.flags));
                break;
        }
        return Unit.INSTANCE;
    }
}
