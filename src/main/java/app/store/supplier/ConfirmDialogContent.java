package app.store.supplier;

import androidx.compose.runtime.Composer;

/** ConfirmDialog's Dialog content (OrderUiParts.ConfirmDialogCard). */
public final class ConfirmDialogContent implements I2.e_2 {
    public final float width;
    public final W.a content;
    public final I2.e_2 header;
    public final String title;
    public final String subtitle;
    public final I2.f primaryAction;
    public final String dismissLabel;
    public final I2.a onDismiss;
    public final boolean dismissEnabled;
    public final I2.f secondaryAction;

    public ConfirmDialogContent(float width, W.a content, I2.e_2 header, String title, String subtitle, I2.f primaryAction,
            String dismissLabel, I2.a onDismiss, boolean dismissEnabled, I2.f secondaryAction) {
        this.width = width;
        this.content = content;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.dismissEnabled = dismissEnabled;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OrderUiParts.ConfirmDialogCard(width, content, header, title, subtitle, primaryAction, dismissLabel, onDismiss,
                    dismissEnabled, secondaryAction, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
