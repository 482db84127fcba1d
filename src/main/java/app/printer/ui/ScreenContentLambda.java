/*
 * Composable body that passes four stored values and a flags int to one of four drawing functions,
 * chosen by kind: option selector, contact info, compact text field or image. The values are
 * stored untyped and cast back on each call, so a mismatched constructor argument fails with
 * ClassCastException only when the body runs.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

import app.ui.ComposeUtils;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;

public class ScreenContentLambda implements F2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * The argument order is title, subtitle, trailing, tabs, flags and then kind, so the kind
     * comes last.
     */
    public ScreenContentLambda(Object title, Object subtitle, Object trailing, Object tabs, int a6, int a7) {
        this.kind = a7;
        this.first = title;
        this.second = subtitle;
        this.third = trailing;
        this.fourth = tabs;
        this.flags = a6;
    }

    @Override
    public final Object c(Object arg0, Object arg1) {
        // In every branch arg1 is only cast and otherwise ignored. The stored flags with bit 0
        // set, passed through L.d_2.R, become the changed argument.
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ScreenHelpers.optionSelector((String) first, (List) second, third, (F2.c_2) fourth, composer, L.d_2.R(flags | 1));
                break;
            case 1:
                composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ComposeUtils.showContactInfo((String) first, (String) second, (String) third, (F2.a_2) fourth, composer, L.d_2.R(flags | 1));
                break;
            case 2:
                composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                CashierScreens.compactTextField((String) first, (F2.c_2) fourth, (Modifier) second, (String) third, composer, L.d_2.R(flags | 1));
                break;
            default:
                composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                Z1.r.b((Modifier) first, (coil.compose.AsyncImagePainter) second, (androidx.compose.ui.Alignment) third, (androidx.compose.ui.layout.ContentScale) fourth, composer, L.d_2.R(flags | 1));
                break;
        }
        return s2.z_2.a;
    }

    /**
     * Fixes kind 2 and stores the modifier in second and the callback in fourth, which matches the
     * casts in the kind 2 branch.
     */
    public ScreenContentLambda(String title, F2.c_2 onConfirm, Modifier fillMaxWidth, String phone, int a5) {
        this.kind = 2;
        this.first = title;
        this.fourth = onConfirm;
        this.second = fillMaxWidth;
        this.third = phone;
        this.flags = a5;
    }
}
