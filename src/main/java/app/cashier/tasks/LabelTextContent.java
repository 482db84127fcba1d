/*
 * Renders its string through l0_2.b with a color and typography chosen by kind. Before drawing,
 * the flags and the composer's skipping state decide whether to draw or to skip the group. Kinds 0
 * and 1 through 3 use the bodyMedium style, and kind 4 and any higher kind use bodyLarge. The
 * typography is read from the composer through n0_2.a on each call.
 */
package app.cashier.tasks;

import H.l0_2;
import androidx.compose.material3.Typography;
import H.n0_2;

import theme.Colors;
import theme.Dimens;

public class LabelTextContent implements F2.e_2 {
    public final int kind;
    public final String text;

    public LabelTextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object c(Object composer, Object obj) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Content is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping; otherwise the chosen case is drawn.
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.getSkipping()) {
            switch (kind) {
                case 0:
                    l0_2.b(text, null, Colors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(n0_2.a)).getBodyMedium(), composer2, 384, 0, 65530);
                    break;
                case 1:
                    // Only kind 1 passes a modifier, built from Dimens.spacing, and it uses the
                    // hint color with different flag values from the other cases.
                    l0_2.b(text, androidx.compose.foundation.layout.a_2.j(X.l_2.a, Dimens.spacing), Colors.hintTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(n0_2.a)).getBodyMedium(), composer2, 432, 0, 65528);
                    break;
                case 2:
                    // Kinds 2 and 3 make identical calls, so they render the same way.
                    l0_2.b(text, null, Colors.secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(n0_2.a)).getBodyMedium(), composer2, 384, 0, 65530);
                    break;
                case 3:
                    l0_2.b(text, null, Colors.secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(n0_2.a)).getBodyMedium(), composer2, 384, 0, 65530);
                    break;
                case 4:
                    l0_2.b(text, null, Colors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(n0_2.a)).getBodyLarge(), composer2, 384, 0, 65530);
                    break;
                default:
                    // Kind 4 and every kind above it make the same bodyLarge call.
                    l0_2.b(text, null, Colors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(n0_2.a)).getBodyLarge(), composer2, 384, 0, 65530);
                    break;
            }
        } else {
            // Runs only when the skip condition above holds, leaving the group's earlier output in
            // place.
            composer2.skipToGroupEnd();
        }
        return s2.z_2.a;
    }
}
