package G3;

/**
 * The restart lambdas (L numbering) of two dialogs: Compose calls them to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 5: ComposeUtils.showModifierOptions(dish a, onDismiss b, onConfirm c).
 * Kind 6: ComposeUtils.showErrorDialog(message a, onDismiss b, confirmText c).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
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
                throw notInBuild("ComposeUtils.showModifierOptions");
            case 6:
                throw notInBuild("ComposeUtils.showErrorDialog");
            default:
                throw new IllegalStateException("No restart lambda of kind " + kind);
        }
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
