package app.format;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Flow collection (see {@link StateCollectors}), the Back handler and the screen header, as the screens call them. */
public final class ComposeUtils extends StateCollectors {
    private ComposeUtils() {
    }

    /** Runs onBack on the system Back while enabled (true unless given). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /**
     * The header of a screen (the bar of {@link TopBars#topBar}): the title (or titleContent), a back arrow when
     * onBack is given, the subtitle under the title and the actions row at the end.
     */
    public static void screenHeader(String title, Modifier modifier, String subtitle, Function0 onBack,
            Function2 titleContent, Function3 actions, Composer composer, int changed, int defaults) {
        TopBars.topBar(title, modifier, subtitle, onBack, false, titleContent, actions, composer, changed, defaults);
    }
}
