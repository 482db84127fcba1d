package app.cart;

import app.ui.ComposeUtils;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/** [F2.e_2]-обёртка над [ComposeUtils#showTableDetail] с сохранёнными аргументами. */
public final class TableDetailBlock implements F2.e_2 {
    public final int mode;
    public final String tableId;
    public final F2.a_2 onClose;
    public final X.o_2 modifier;
    public final TableDetailViewModel viewModel;

    /**
     * The constructor's parameter order differs from the field order. The last int becomes mode,
     * and the one before it is not stored.
     */
    public TableDetailBlock(String tableId, F2.a_2 onClose, X.o_2 modifier,
            TableDetailViewModel viewModel, int unused, int mode) {
        this.mode = mode;
        this.tableId = tableId;
        this.onClose = onClose;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(final Object composer, final Object changed) {
        // Both branches make the same showTableDetail call with flags built from 1. The changed
        // argument is not forwarded.
        switch (this.mode) {
            case 0:
                {
                    L.p_2 composerImpl = (L.p_2) composer;
                    int flags = L.d_2.R(1);
                    ComposeUtils.showTableDetail(this.tableId, this.onClose, this.modifier, this.viewModel, composerImpl, flags);
                    break;
                }
            default:
                {
                    L.p_2 composerImpl = (L.p_2) composer;
                    int flags = L.d_2.R(1);
                    ComposeUtils.showTableDetail(this.tableId, this.onClose, this.modifier, this.viewModel, composerImpl, flags);
                    break;
                }
        }
        return s2.z_2.a;
    }
}
