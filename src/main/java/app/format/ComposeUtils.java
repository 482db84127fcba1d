package app.format;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Flow collection (see {@link StateCollectors}) and the Back handler, as the cart calls them. */
public final class ComposeUtils extends StateCollectors {
    private ComposeUtils() {
    }

    /** Runs onBack on the system Back while enabled (true unless given). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
