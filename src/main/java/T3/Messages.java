package T3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.format.SharedComposables;

/** A dialog's message line (the supply dialog's note), in the secondary text colour. */
public final class Messages {
    private Messages() {
    }

    public static void MessageText(String text, Modifier modifier, Composer composer, int changed) {
        SharedComposables.StatusText(text, modifier != null ? modifier : Modifier.Companion, 0L, composer, 0);
    }
}
