package app.format;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** A text button in a colour (see {@link ConfirmDialog#confirmButton}); the order is the callers'. */
public final class ActionLinks {
    private ActionLinks() {
    }

    public static void LinkButton(int changed, long color, Function0 onClick, Composer composer, String text, boolean emphasized) {
        ConfirmDialog.confirmButton(changed, color, onClick, composer, text, emphasized);
    }
}
