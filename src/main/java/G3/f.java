package G3;

/**
 * The restart lambdas (L numbering) of two dialogs: Compose calls them to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 5: ComposeUtils.showModifierOptions(dish a, onDismiss b, onConfirm c).
 * Kind 6: ComposeUtils.showErrorDialog(message a, onDismiss b, confirmText c).
 */
public final class f implements F2.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int changed;
    public final int kind;

    public f(Object a, Object b, Object c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        switch (kind) {
            case 5:
                app.ui.ComposeUtils.showModifierOptions((ru.bravevio.cashier.core.network.dto.DishDto) a, (F2.a_2) b, (F2.c_2) c,
                        (androidx.compose.runtime.Composer) composer, L.d_2.R(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                app.ui.ComposeUtils.showErrorDialog((String) a, (F2.a_2) b, (String) c, (androidx.compose.runtime.Composer) composer,
                        L.d_2.R(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restart lambda of kind " + kind);
        }
    }
}
