/*
 * Replays a stored text and modifier into a composable chosen by mode. Mode 0 shows the text as a
 * status badge; any other value shows it as informational text.
 */
package app.store.supplier;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeHelpersKt;
import kotlin.Unit;
import functions.SuspendFunction;

public final class TextContent implements SuspendFunction {
    public final int mode;
    public final String text;
    public final Modifier style;

    public TextContent(String text, Modifier style, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = mode;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (i) {
            case 0:
                // The changed flags passed down are always updateChangedFlags(1). changedObject is
                // only cast to Integer, and its value plays no part.
                OrderUiKt.StatusBadge(this.text, this.style, composer, ComposeHelpersKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                OrderUiKt.InfoText(this.text, this.style, composer, ComposeHelpersKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
