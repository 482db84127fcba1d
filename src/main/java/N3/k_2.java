package N3;

/**
 * The restart lambdas (L numbering) of the table screen: Compose calls them to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 0: ComposeUtils.showTableDetail(tableId, onClose, modifier, viewModel).
 * Kind 1: ComposeUtils.showTableDetail(tableId, onClose, modifier, viewModel (its early return while the exit dialog shows)).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class k_2 implements F2.e_2 {
    public final Object tableId;
    public final Object onClose;
    public final Object modifier;
    public final Object viewModel;
    public final int changed;
    public final int kind;

    public k_2(Object tableId, Object onClose, Object modifier, Object viewModel, int changed, int kind) {
        this.tableId = tableId;
        this.onClose = onClose;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        switch (kind) {
            case 0:
                throw notInBuild("ComposeUtils.showTableDetail");
            case 1:
                throw notInBuild("ComposeUtils.showTableDetail");
            default:
                throw new IllegalStateException("No restart lambda of kind " + kind);
        }
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
