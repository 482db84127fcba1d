/*
 * A TablesDialog subtype that wraps a single TableDto. Equality, hashing and the text form all
 * depend only on that table.
 */
package app.cashier.tasks;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class ConfirmDelete extends TablesDialog {
    /**
     * Holds the table given to the constructor, whatever the field's name. It is never
     * null-checked, so hashCode throws NullPointerException if null was passed.
     */
    public final TableDto hallName;

    public ConfirmDelete(TableDto table) {
        hallName = table;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmDelete)) {
            return false;
        }
        ConfirmDelete other = (ConfirmDelete) obj;
        if (!G2.l_2.a(hallName, other.hallName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return hallName.hashCode();
    }

    @Override
    public final String toString() {
        // The text form labels the field as table, not hallName.
        StringBuilder sb = new StringBuilder("ConfirmDelete(table=");
        sb.append(hallName);
        sb.append(')');
        return sb.toString();
    }
}
