package app.store.supplier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeHelpersKt;
import kotlin.jvm.functions.Function2;

/** Recomposition of OrderUiKt.ConfirmDialog with the values it was drawn with. */
public final class ConfirmDialogRestart implements Function2<Composer, Integer, kotlin.Unit> {
    final String title;
    final I2.a onDismiss;
    final Modifier modifier;
    final String subtitle;
    final I2.e_2 header;
    final float width;
    final boolean cancelable;
    final String dismissLabel;
    final boolean dismissEnabled;
    final I2.f primaryAction;
    final I2.f secondaryAction;
    final W.a content;
    final int changed;
    final int changed1;
    final int defaults;

    public ConfirmDialogRestart(String title, I2.a onDismiss, Modifier modifier, String subtitle, I2.e_2 header, float width,
            boolean cancelable, String dismissLabel, boolean dismissEnabled, I2.f primaryAction, I2.f secondaryAction,
            W.a content, int changed, int changed1, int defaults) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.header = header;
        this.width = width;
        this.cancelable = cancelable;
        this.dismissLabel = dismissLabel;
        this.dismissEnabled = dismissEnabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        OrderUiKt.ConfirmDialog(title, onDismiss, modifier, subtitle, header, width, cancelable, dismissLabel, dismissEnabled,
                primaryAction, secondaryAction, content, composer, ComposeHelpersKt.updateChangedFlags(changed | 1),
                ComposeHelpersKt.updateChangedFlags(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
