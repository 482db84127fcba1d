package P3;

/**
 * The restart lambda (L numbering) of the confirm dialog: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showConfirmDialog(title, message, confirmText, onConfirm, onDismiss, highlightConfirm; defaults).
 */
public final class n_2 implements F2.e_2 {
    public final Object title;
    public final Object message;
    public final Object confirmText;
    public final Object onConfirm;
    public final Object onDismiss;
    public final boolean highlightConfirm;
    public final int changed;
    public final int defaults;

    public n_2(Object title, Object message, Object confirmText, Object onConfirm, Object onDismiss, boolean highlightConfirm, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.highlightConfirm = highlightConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        app.ui.ComposeUtils.showConfirmDialog((String) title, (String) message, (String) confirmText, (F2.a_2) onConfirm,
                (F2.a_2) onDismiss, highlightConfirm, (androidx.compose.runtime.Composer) composer, L.d_2.R(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
