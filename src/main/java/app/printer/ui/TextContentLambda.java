/*
 * Composable body holding a title, two untyped values, a flags int and an index. Kind 0 draws
 * ScreenHelpers.section and kind 1 draws CommonUtils.iconLabel. Each constructor fixes its own
 * kind and stores its values in the slots that its branch casts back.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import t.Z_2;

import app.support.CommonUtils;
import app.ui.screens2.ScreenHelpers;

public class TextContentLambda implements F2.e_2 {
    public final int kind;
    public final String title;
    public final int flags;
    public final int index;
    public final Object first;
    public final Object second;

    public TextContentLambda(String title, Z_2 contents, T.a_2 trailing, int a6, int a7) {
        this.kind = 0;
        this.title = title;
        this.first = contents;
        this.second = trailing;
        this.flags = a6;
        this.index = a7;
    }

    @Override
    public final Object c(Object a0, Object a1) {
        switch (kind) {
            case 0:
                Z_2 contents = (Z_2) first;
                T.a_2 trailing = (T.a_2) second;
                Composer composer = (Composer) a0;
                ((Integer) a1).getClass();
                // In the section branch arg1 is only cast. The stored flags with bit 0 set, passed
                // through L.d_2.R, become the changed argument, and index goes last.
                ScreenHelpers.section(title, contents, trailing, composer, L.d_2.R(flags | 1), index);
                break;
            default:
                ImageVector icon = (ImageVector) first;
                Modifier symbol = (Modifier) second;
                composer = (Composer) a0;
                ((Integer) a1).getClass();
                // Here flags travels as an ordinary argument to iconLabel, and index again goes
                // last.
                CommonUtils.iconLabel(title, icon, symbol, flags, composer, L.d_2.R(385), index);
                break;
        }
        return s2.z_2.a;
    }

    // The unused parameter is not stored; this variant always passes fixed flags.
    public TextContentLambda(String title, ImageVector icon, Modifier symbol, int a4, int unused, int a5) {
        this.kind = 1;
        this.title = title;
        this.first = icon;
        this.second = symbol;
        this.flags = a4;
        this.index = a5;
    }
}
