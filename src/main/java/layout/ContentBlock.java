package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Made-up holder layout.ContentBlock (no class of that name in Compose): foundation's Spacer, as the payment sheets call it. */
public final class ContentBlock {
    private ContentBlock() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
