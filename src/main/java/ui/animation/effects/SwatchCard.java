package ui.animation.effects;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.format.SharedComposables;

/**
 * material3's Snackbar as the snackbar host's content draws it: the message data, modifier, shape and
 * the container, content and action colours (the two last colours are left to the theme).
 */
public final class SwatchCard {
    private SwatchCard() {
    }

    public static void render(SnackbarData data, Modifier modifier, Shape shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, Composer composer, int changed,
            int defaults) {
        SharedComposables.MessageSnackbar(data, modifier != null ? modifier : Modifier.Companion, shape, containerColor,
                contentColor, actionColor, composer, 0);
    }
}
