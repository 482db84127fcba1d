package app.semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Made-up holder of Compose's semantics setters that SemanticsMapper's semantics blocks call. */
public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    /** The node is left out of what accessibility services see. */
    public static void hide(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.invisibleToUser(receiver);
    }

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }
}
