package F3;

/**
 * Actions (L numbering) by kind: kind 3 dismisses the table screen's error dialog by clearing the
 * error of TableDetailViewModel (ComposeUtils.showTableDetail). No other kind is built.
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
        if (kind != 3) {
            throw new IllegalArgumentException("F3.p_2 kind " + kind);
        }
        ((ru.bravevio.cashier.features.table.TableDetailViewModel) viewModel).clearError();
        return kotlin.Unit.INSTANCE;
    }
}
