/*
 * Each call to c hands the stored table id, close callback, modifier and view model to the
 * composable, together with the composer it receives. Nothing is cached between calls.
 */
package app.cart;

import app.ui.ComposeUtils;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/** [F2.e_2]-обёртка над [ComposeUtils#showTableDetail] с сохранёнными аргументами. */
public class TableDetailBlock implements F2.e_2 {
    public final int mode;
    public final String tableId;
    public final F2.a_2 onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final TableDetailViewModel viewModel;

    public TableDetailBlock(String tableId, F2.a_2 onClose, androidx.compose.ui.Modifier modifier,
            TableDetailViewModel viewModel, int unused, int mode) {
        this.mode = mode;
        this.tableId = tableId;
        this.onClose = onClose;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(final Object composer, final Object changed) {
        // Mode 0 and any other mode make the same call with the constant 1 passed through L.d_2.R,
        // so the mode does not affect rendering, and changed is never read.
        switch (this.mode) {
            case 0:
                {
                    // The composer must be a Composer instance, otherwise the cast throws
                    // ClassCastException.
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    int flags = L.d_2.R(1);
                    ComposeUtils.showTableDetail(this.tableId, this.onClose, this.modifier, this.viewModel, composerImpl, flags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    int flags = L.d_2.R(1);
                    ComposeUtils.showTableDetail(this.tableId, this.onClose, this.modifier, this.viewModel, composerImpl, flags);
                    break;
                }
        }
        return s2.z_2.a;
    }
}
