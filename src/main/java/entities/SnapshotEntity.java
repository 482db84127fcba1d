/*
 * Immutable JSON snapshot stored under a key together with the time it was last updated. key and
 * json are passed with their names to l_2.e on construction, and equals, hashCode and toString are
 * all based on the three fields.
 */
package entities;

import G2.l_2;

import helpers.StringBuilderHelper;

public final class SnapshotEntity {
    public final long updatedAt;
    public final String key;
    public final String json;

    public SnapshotEntity(String key, String json, long updatedAt) {
        l_2.e(key, "key");
        l_2.e(json, "json");
        this.key = key;
        this.json = json;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnapshotEntity)) return false;
        SnapshotEntity snapshotEntity = (SnapshotEntity) other;
        if (!l_2.a(this.key, snapshotEntity.key)) return false;
        if (!l_2.a(this.json, snapshotEntity.json)) return false;
        // Same key and json with a different updatedAt compares unequal.
        return this.updatedAt == snapshotEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        int i = StringBuilderHelper.addHash(this.json, this.key.hashCode() * 31, 31);
        long j = this.updatedAt;
        // Folds updatedAt's upper half into its lower half by XOR, as Long.hashCode does, then
        // adds the string-based hash.
        return (int) (j ^ (j >>> 32)) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SnapshotEntity(key=");
        sb.append(this.key);
        sb.append(", json=");
        sb.append(this.json);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
