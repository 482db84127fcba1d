/*
 * Offers one static entry for placing a spacer, passing the composer and modifier on in that
 * order.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Made-up holder: Spacer(composer, modifier) (as t.d_2.b). */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        t.d_2.b(composer, modifier);
    }
}
