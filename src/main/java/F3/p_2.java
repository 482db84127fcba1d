package F3;

/**
 * Actions (L numbering) by kind: kind 3 dismisses the table screen's error dialog by clearing the
 * error of TableDetailViewModel (ComposeUtils.showTableDetail). That view model is not in the build
 * yet, so running it throws until it is.
 */
public final class p_2 implements F2.a_2 {
    public final int kind;
    public final Object viewModel;

    public p_2(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("TableDetailViewModel.clearError is not in the build yet");
    }
}
