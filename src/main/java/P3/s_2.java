package P3;

import androidx.compose.runtime.Composer;

import app.ui.ScreenPartsKt;
import kotlin.jvm.functions.Function0;

/**
 * The content of ComposeUtils.showDialog's Dialog (L numbering): a sheet of the given width with the
 * title, the subtitle, the content slot (scrolling when asked), the dismiss button and the confirm
 * slot.
 */
public final class s_2 implements F2.e_2 {
    public final float width;
    public final String title;
    public final String subtitle;
    public final Object confirmButton;
    public final String dismissText;
    public final boolean scrollContent;
    public final Object content;
    public final Function0 onDismiss;

    public s_2(float width, String title, String subtitle, Object confirmButton, String dismissText, boolean scrollContent,
            Object content, Function0 onDismiss) {
        this.width = width;
        this.title = title;
        this.subtitle = subtitle;
        this.confirmButton = confirmButton;
        this.dismissText = dismissText;
        this.scrollContent = scrollContent;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object c(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ScreenPartsKt.DialogSheet(width, title, subtitle, confirmButton, dismissText, scrollContent, content, onDismiss,
                composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
