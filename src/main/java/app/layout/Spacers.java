package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Made-up name of Spacer(modifier) (as t.d_2.b / t.b_2.b). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        t.d_2.b(composer, modifier);
    }
}
