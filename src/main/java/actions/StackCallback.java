/*
 * Pushes a supplier's catalog onto the shared store screen stack: invoke appends a CatalogState
 * built from the supplier's id and name to the snapshot list, which becomes the top screen.
 */
package actions;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.store.screen.CatalogState;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;

/** The store stack's push with an argument (kind 1: open the chosen supplier's catalog). */
public final class StackCallback implements F2.c_2 {
    public final int kind;
    public final SnapshotStateList screens;

    public StackCallback(int kind, SnapshotStateList screens) {
        this.kind = kind;
        this.screens = screens;
    }

    @Override
    public Object invoke(Object argument) {
        // An argument that is not a StoreSupplierDto throws ClassCastException before the list
        // changes.
        StoreSupplierDto supplier = (StoreSupplierDto) argument;
        screens.add(new CatalogState(supplier.id, supplier.name));
        return kotlin.Unit.INSTANCE;
    }
}
