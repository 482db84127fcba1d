package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A short notice in its colour (see {@link CashierComposables#LabelText}). */
public final class Notices {
    private Notices() {
    }

    public static void Notice(String text, Modifier modifier, long color, long fontSize, Composer composer, int changed, int defaults) {
        CashierComposables.LabelText(text, modifier, color, fontSize, composer, changed, defaults);
    }
}
