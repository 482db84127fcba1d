/*
 * Holds the one table whose deletion is waiting for confirmation. Equality and hashing both depend
 * only on that table, so two instances built for equal tables compare equal and land in the same
 * hash bucket.
 */
package app.tables;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class ConfirmDelete extends TableDialog {
    public final TableDto table;

    /** The table to delete, under the name ActionDispatcher reads it by. */
    public final TableDto getId() {
        return table;
    }

    public ConfirmDelete(TableDto table) {
        this.table = table;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmDelete)) {
            return false;
        }
        ConfirmDelete confirmDelete = (ConfirmDelete) other;
        if (J2.l_2.a(this.table, confirmDelete.table)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes only the table, which keeps this consistent with equals; a null table makes this
        // throw NullPointerException.
        return this.table.hashCode();
    }

    public final String toString() {
        return "ConfirmDelete(table=" + this.table + ")";
    }
}
