/*
 * Immutable value holding the JSON of a pending cart for one table and the time it was last
 * updated. tableId and json are passed with their names to l_2.e on construction, and equals,
 * hashCode and toString all cover the three fields.
 */
package entities;

import G2.l_2;

import helpers.StringBuilderHelper;

public final class PendingCartEntity {
    public final long updatedAt;
    public final String json;
    public final String tableId;

    public PendingCartEntity(String tableId, String json, long updatedAt) {
        l_2.e(tableId, "tableId");
        l_2.e(json, "json");
        this.tableId = tableId;
        this.json = json;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingCartEntity)) return false;
        PendingCartEntity pendingCartEntity = (PendingCartEntity) other;
        if (!l_2.a(this.tableId, pendingCartEntity.tableId)) return false;
        if (!l_2.a(this.json, pendingCartEntity.json)) return false;
        // updatedAt takes part in equality, so the same cart JSON saved at two times gives unequal
        // objects.
        return this.updatedAt == pendingCartEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        int i = StringBuilderHelper.addHash(this.json, this.tableId.hashCode() * 31, 31);
        long j = this.updatedAt;
        // XOR of the high and low 32 bits folds the long into an int, the same value Long.hashCode
        // gives; it is added without a further multiply by 31.
        return (int) (j ^ (j >>> 32)) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingCartEntity(tableId=");
        sb.append(this.tableId);
        sb.append(", json=");
        sb.append(this.json);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
