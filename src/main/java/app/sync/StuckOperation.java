/*
 * Immutable record of an opId, type, tableId, createdAt and reason, compared and hashed over all
 * five fields. toString labels it StuckOp rather than with the class name.
 */
package app.sync;

import A.k0_2;

import J2.l_2;

public final class StuckOperation {
    public final long createdAt;
    public final String opId;
    public final String reason;
    public final String tableId;
    public final String type;

    /**
     * Parameter order is opId, type, tableId, createdAt, reason. opId and type go through l_2.e
     * with their names, while tableId and reason are stored even when null.
     */
    public StuckOperation(String opId, String type, String str, long j, String str2) {
        l_2.e(opId, "opId");
        l_2.e(type, "type");
        this.opId = opId;
        this.type = type;
        this.tableId = str;
        this.createdAt = j;
        this.reason = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StuckOperation)) {
            return false;
        }
        StuckOperation stuckOperation = (StuckOperation) obj;
        return l_2.a(this.opId, stuckOperation.opId) && l_2.a(this.type, stuckOperation.type) && l_2.a(this.tableId, stuckOperation.tableId) && this.createdAt == stuckOperation.createdAt && l_2.a(this.reason, stuckOperation.reason);
    }

    /**
     * A null tableId or reason contributes 0, so either field may be null without hashCode
     * throwing. createdAt is folded in between the two.
     */
    public final int hashCode() {
        int d = k0_2.d(this.type, this.opId.hashCode() * 31, 31);
        String str = this.tableId;
        int b = k.r.b((d + (str == null ? 0 : str.hashCode())) * 31, 31, this.createdAt);
        String str2 = this.reason;
        return b + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder q = k0_2.q("StuckOp(opId=", this.opId, ", type=", this.type, ", tableId=");
        q.append(this.tableId);
        q.append(", createdAt=");
        q.append(this.createdAt);
        q.append(", reason=");
        q.append(this.reason);
        q.append(")");
        return q.toString();
    }
}
