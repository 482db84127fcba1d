/*
 * Draws a section header from the title and the two time values captured at construction. The
 * fourth constructor argument is not kept, and g ignores its integer argument and returns unit.
 */
package app.tables;

import androidx.compose.runtime.Composer;
import app.cashier.ui4.CashierScreensKt;

public final class ProgressContent implements I2.e_2 {
    public final long endTime;
    public final long startTime;
    public final String title;

    public ProgressContent(String str, long j, long j2, int i) {
        this.title = str;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CashierScreensKt.SectionHeader(this.title, this.startTime, this.endTime, (Composer) obj, O.d_2.T(7));
        return v2.z_2.a;
    }
}
