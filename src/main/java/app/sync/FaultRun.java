/*
 * Holds an immutable pair of long values, since and last, plus an int count, with equality,
 * hashing and toString over all three fields.
 */
package app.sync;

public final class FaultRun {
    public final long since;
    public final long last;
    public final int count;

    /**
     * Arguments map in order to since, last and count; nothing checks their ranges or how last
     * relates to since.
     */
    public FaultRun(long j, long j2, int i) {
        this.since = j;
        this.last = j2;
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaultRun)) {
            return false;
        }
        FaultRun faultRun = (FaultRun) obj;
        return this.since == faultRun.since && this.last == faultRun.last && this.count == faultRun.count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count) + k.r.b(Long.hashCode(this.since) * 31, 31, this.last);
    }

    public final String toString() {
        return "FaultRun(since=" + this.since + ", last=" + this.last + ", count=" + this.count + ")";
    }
}
