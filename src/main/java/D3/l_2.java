package D3;

/**
 * The restart lambdas (L numbering) of composables without arguments: Compose calls them to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 2: ScreenHelpers.LoadingIndicator().
 * Kind 4: ComposeUtils.showEmptyState().
 * Kind 5: ComposeUtils.showLoading().
 * ComposeUtils.java, ScreenHelpers.java are not in the build yet
 * (they wait on view models that are not either), so a restart throws until they are.
 */
public final class l_2 implements F2.e_2 {
    public final int changed;
    public final int kind;

    public l_2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        switch (kind) {
            case 2:
                throw notInBuild("ScreenHelpers.LoadingIndicator");
            case 4:
                throw notInBuild("ComposeUtils.showEmptyState");
            case 5:
                throw notInBuild("ComposeUtils.showLoading");
            default:
                throw new IllegalStateException("No restart lambda of kind " + kind);
        }
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
