package L3;

/**
 * The restart lambda (L numbering) of the store cart screen: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 0: ComposeUtils.showCartScreen(viewModel, onBack, modifier).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class e_2 implements F2.e_2 {
    public final Object viewModel;
    public final Object onBack;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public e_2(Object viewModel, Object onBack, Object modifier, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showCartScreen");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
