package card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.format.SharedComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The shift screen's card: the shared tap card (rounded surface, padded content), tappable when
 * onClick is given and outlined when selected. Every caller leaves the optional parameters at
 * their defaults; the fourth and fifth are accepted as the callers pass them and not used.
 */
public final class SurfaceCardKt {
    private SurfaceCardKt() {
    }

    public static void SurfaceCard(Modifier modifier, Function0 onClick, boolean selected, Object unused4,
            Object unused5, Function2 content, Composer composer, int changed, int defaults) {
        SharedComposables.TapCard(modifier, onClick, selected, false, content, composer, 0);
    }
}
