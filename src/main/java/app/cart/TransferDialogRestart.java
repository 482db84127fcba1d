/*
 * Keeps every argument of one OrderScreens.transferDialog call so that g can repeat the same call
 * when it is invoked with a composer. The fields are final and set once in the constructor.
 */
package app.cart;

import java.util.List;
import java.util.Map;

/** Restart of OrderScreens.transferDialog, the «Перенос заказа» dialog. */
public final class TransferDialogRestart implements I2.e_2 {
    public final String tableTitle;
    public final String summary;
    public final String currentTableId;
    public final String currentHall;
    public final List halls;
    public final List tables;
    public final Map localCarts;
    public final boolean moving;
    public final I2.a onDismiss;
    public final I2.c_2 onTransfer;
    /**
     * The caller's change bits. g passes them on with bit 0 forced on, so for example 4 becomes 5
     * before it goes through O.d_2.T.
     */
    public final int changed;

    public TransferDialogRestart(String tableTitle, String summary, String currentTableId, String currentHall, List halls, List tables,
            Map localCarts, boolean moving, I2.a onDismiss, I2.c_2 onTransfer, int changed) {
        this.tableTitle = tableTitle;
        this.summary = summary;
        this.currentTableId = currentTableId;
        this.currentHall = currentHall;
        this.halls = halls;
        this.tables = tables;
        this.localCarts = localCarts;
        this.moving = moving;
        this.onDismiss = onDismiss;
        this.onTransfer = onTransfer;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Only the composer comes from the call. All other arguments are the values captured at
        // construction.
        OrderScreens.transferDialog(this.tableTitle, this.summary, this.currentTableId, this.currentHall, this.halls, this.tables,
                this.localCarts, this.moving, this.onDismiss, this.onTransfer, O.p_2.of(composer), O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
