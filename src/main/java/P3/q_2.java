package P3;

/**
 * The restart lambda (L numbering) of the app dialog: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showDialog(onDismiss, title, modifier, subtitle, width, dismissible, scrollContent, confirmButton, dismissText, content; defaults).
 */
public final class q_2 implements F2.e_2 {
    public final Object onDismiss;
    public final Object title;
    public final Object modifier;
    public final Object subtitle;
    public final float width;
    public final boolean dismissible;
    public final boolean scrollContent;
    public final Object confirmButton;
    public final Object dismissText;
    public final Object content;
    public final int changed;
    public final int defaults;

    public q_2(Object onDismiss, Object title, Object modifier, Object subtitle, float width, boolean dismissible, boolean scrollContent, Object confirmButton, Object dismissText, Object content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.width = width;
        this.dismissible = dismissible;
        this.scrollContent = scrollContent;
        this.confirmButton = confirmButton;
        this.dismissText = dismissText;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        app.ui.ComposeUtils.showDialog((F2.a_2) onDismiss, (String) title, (androidx.compose.ui.Modifier) modifier, (String) subtitle,
                width, dismissible, scrollContent, (F2.e_2) confirmButton, (String) dismissText, (T.a_2) content,
                (androidx.compose.runtime.Composer) composer, L.d_2.R(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
