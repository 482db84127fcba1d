package app.store.supplier;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeHelpersKt;
import kotlin.jvm.functions.Function2;

/** Recomposition of OrderUiKt.CloseableDialog with the values it was drawn with. */
public final class CloseableDialogUpdate implements Function2<Composer, Integer, kotlin.Unit> {
    final String title;
    final I2.a onClose;
    final String subtitle;
    final boolean dismissible;
    final float width;
    final SnackbarHostState state;
    final I2.f topBar;
    final I2.f actions;
    final W.a content;
    final int changed;
    final int defaults;

    public CloseableDialogUpdate(String title, I2.a onClose, String subtitle, boolean dismissible, float width,
            SnackbarHostState state, I2.f topBar, I2.f actions, W.a content, int changed, int defaults) {
        this.title = title;
        this.onClose = onClose;
        this.subtitle = subtitle;
        this.dismissible = dismissible;
        this.width = width;
        this.state = state;
        this.topBar = topBar;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        OrderUiKt.CloseableDialog(title, onClose, subtitle, dismissible, width, state, topBar, actions, content,
                composer, ComposeHelpersKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
