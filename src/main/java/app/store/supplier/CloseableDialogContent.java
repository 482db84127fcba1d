package app.store.supplier;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

/**
 * CloseableDialog's Dialog content (OrderUiParts.CloseableDialogSheet), in place of SurfaceContent, whose chain
 * (ConstrainedBoxContent -> app.cashier.ui2.PrinterSettingsScreen mode 2, another version's lambda group) stays out.
 */
public final class CloseableDialogContent implements I2.e_2 {
    public final float maxWidth;
    public final SnackbarHostState hostState;
    public final W.a content;
    public final I2.f bottomBar;
    public final String title;
    public final String subtitle;
    public final I2.a onClose;

    public CloseableDialogContent(float maxWidth, SnackbarHostState hostState, W.a content, I2.f bottomBar, String title,
            String subtitle, I2.a onClose) {
        this.maxWidth = maxWidth;
        this.hostState = hostState;
        this.content = content;
        this.bottomBar = bottomBar;
        this.title = title;
        this.subtitle = subtitle;
        this.onClose = onClose;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OrderUiParts.CloseableDialogSheet(maxWidth, hostState, content, bottomBar, title, subtitle, onClose, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
