/*
 * Writes each updated DraftRow it receives into the fixed position index of rows. It replaces the
 * element rather than changing it, since DraftRow fields are final and edits arrive as new
 * instances.
 */
package app.cashier.stock;

import V.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DraftRowUpdater implements F2.c_2 {
    public final q_2 rows;
    public final int index;

    public DraftRowUpdater(q_2 rows, int index) {
        this.rows = rows;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        DraftRow updated = (DraftRow) obj;
        Intrinsics.checkNotNullParameter(updated, "updated");
        this.rows.set(this.index, updated);
        return Unit.INSTANCE;
    }
}
