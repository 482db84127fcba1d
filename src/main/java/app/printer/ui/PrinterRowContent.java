/*
 * Composable body that draws one ScreenHelpers.infoRow from the six values captured at
 * construction.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import app.ui.screens2.ScreenHelpers;

public class PrinterRowContent implements F2.e_2 {
    public final String title;
    public final String subtitle;
    public final long timeoutMillis;
    public final boolean width;
    public final int height;
    public final int enabled;

    public PrinterRowContent(String title, String subtitle, long sourceWords, boolean expr, int arg4, int backWords) {
        this.title = title;
        this.subtitle = subtitle;
        this.timeoutMillis = sourceWords;
        this.width = expr;
        this.height = arg4;
        this.enabled = backWords;
    }

    @Override
    public final Object c(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // The arg1 value is only cast. The changed argument comes instead from the stored height
        // with bit 0 set, passed through L.d_2.R, and enabled goes in as the last argument.
        int changed = L.d_2.R(height | 1);
        ScreenHelpers.infoRow(title, subtitle, timeoutMillis, width, composer, changed, enabled);
        return s2.z_2.a;
    }
}
