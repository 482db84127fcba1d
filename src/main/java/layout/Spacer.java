package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Made-up holder layout.Spacer: foundation's Spacer(modifier) (layout.Spacers.Spacer) under the name add. */
public final class Spacer {
    private Spacer() {
    }

    public static void add(Composer composer, Modifier modifier) {
        Spacers.Spacer(composer, modifier);
    }
}
