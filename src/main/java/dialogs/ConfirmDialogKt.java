/*
 * Java entry to the app's confirmation dialog, passing the title, message, confirm text, both
 * callbacks and the enabled flag straight through.
 */
package dialogs;

import androidx.compose.runtime.Composer;
import app.format.ConfirmDialog;
import kotlin.jvm.functions.Function0;

/** A confirmation (see {@link ConfirmDialog#confirmDialog}); the other button reads «Отмена». */
public final class ConfirmDialogKt {
    private ConfirmDialogKt() {
    }

    public static void confirmDialog(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss,
            boolean enabled, Composer composer, int changed, int defaults) {
        // The caller's defaults value is not forwarded: 0 goes in its place, and null fills the
        // argument after enabled.
        ConfirmDialog.confirmDialog(title, message, confirmText, onConfirm, onDismiss, enabled, null, composer, changed, 0);
    }
}
