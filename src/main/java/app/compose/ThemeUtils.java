/*
 * Passes a color and a style on to content: the style is merged into the value read from
 * textStyleLocal, and both values are provided through L.d_2.b. A bit mask of changed arguments
 * lets unchanged calls skip, and a ThemedContentLambda stored on the scope re-runs the call with
 * the same arguments.
 */
package app.compose;

import F0.I_2;
import F0.v_2;
import F0.w_2;

import H.A_2;
import H.l0_2;

import L.p0_2;
import L.p_2;
import L.r0_2;
import L.z_2;

import e0.u_2;

public abstract class ThemeUtils {
    public static final w_2 defaultTheme = new w_2(new v_2());

    // Provides the content color and the merged text style to the content.
    public static final void ThemedSurface(
            long color,
            I_2 style,
            T.a_2 content,
            p_2 composer,
            int changed) {
        int contentChanged;
        composer.S(-716124955);
        int dirty = changed | (composer.e(color) ? 4 : 2) | (composer.f(style) ? 32 : 16);
        // Content's bit (256 for changed, 128 for unchanged) is computed only when the caller left
        // bits 128 and 256 clear in changed.
        if ((changed & 384) == 0) {
            if (composer.h(content)) {
                contentChanged = 256;
            } else {
                contentChanged = 128;
            }
            dirty |= contentChanged;
        }
        // Masking with 147 keeps bits 1, 2, 16 and 128, so 146 means color, style and content all
        // came out unchanged and bit 1 of changed was clear; only then, with composer.x() true, is
        // the body skipped.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            z_2 textStyleLocal = l0_2.a;
            I_2 mergedStyle =
                    ((I_2) composer.k(textStyleLocal))
                            .d(style);
            p0_2 contentColor = A_2.a.a(new u_2(color));
            L.d_2.b(
                    new p0_2[] {contentColor, textStyleLocal.a(mergedStyle)},
                    content,
                    composer,
                    (dirty >> 3 & 112) | 8);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ThemedContentLambda(color, style, content, changed);
        }
    }
}
