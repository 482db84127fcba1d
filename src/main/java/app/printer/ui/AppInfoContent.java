/*
 * Draws the backend info block of the settings screen as a composable body chosen by kind. EMPTY
 * (kind 0) draws nothing, and INFO (any other kind) draws the info rows; ResultLambdas and
 * SettingsLambdas each wrap one of these shared instances.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.screens2.ScreenHelpers;
import app.ui.theme.Dimens;

import t.b_2;

public final class AppInfoContent implements F2.e_2 {
    public static final AppInfoContent EMPTY;
    public static final AppInfoContent INFO;
    public final int kind;

    static {
        EMPTY = new AppInfoContent(0);
        INFO = new AppInfoContent(1);
    }

    public AppInfoContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object arg0, Object arg1) {
        // Both branches begin with the Compose skip check. When the low two bits of the changed
        // argument equal 2 and the composer reports skipping, the group is skipped instead of
        // emitted.
        switch (kind) {
            case 0:
                Composer t = (Composer) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && t.getSkipping()) {
                    t.skipToGroupEnd();
                }
                break;
            default:
                t = (Composer) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && t.getSkipping()) {
                    t.skipToGroupEnd();
                } else {
                    // Emits, in order: the API row, a divider, the version row, b_2.b with the
                    // base modifier adjusted by Dimens.itemGap, and a hint saying the server
                    // address is fixed when the app is built.
                    String val = "API";
                    int compressionLevel = 3126;
                    ScreenHelpers.infoRow(val, "https://api.example", 0L, true, t, compressionLevel, 4);
                    ScreenHelpers.divider(0, t);
                    String app = "Версия";
                    ScreenHelpers.infoRow(app, "1.6.6 (23)", 0L, false, t, 6, 12);
                    Modifier sc = X.l_2.a;
                    float top = Dimens.itemGap;
                    b_2.b(t, androidx.compose.foundation.layout.a_2.f(sc, top));
                    String append = "Адрес сервера задаётся при сборке приложения.";
                    ScreenHelpers.hint(append, t, 6);
                }
                break;
        }
        return s2.z_2.a;
    }
}
