/*
 * Immutable record of three int counts (sent, remaining and failed), an offline flag and an error
 * string. It is compared, hashed and printed over all five fields.
 */
package app.sync;

import A.k0_2;

import J2.l_2;

import n.g_2;

public final class SyncReport {
    public final String error;
    public final int failed;
    public final boolean offline;
    public final int remaining;
    public final int sent;

    /**
     * Arguments map in order to sent, remaining, failed, offline and error; error may be null.
     */
    public SyncReport(int i, int i2, int i3, boolean z, String str) {
        this.sent = i;
        this.remaining = i2;
        this.failed = i3;
        this.offline = z;
        this.error = str;
    }

    /**
     * The same instance returns true at once. Otherwise the other object must be a SyncReport
     * matching every field, with error compared through l_2.a.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SyncReport) {
                SyncReport syncReport = (SyncReport) obj;
                if (this.sent == syncReport.sent && this.remaining == syncReport.remaining && this.failed == syncReport.failed && this.offline == syncReport.offline && l_2.a(this.error, syncReport.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int d = k.r.d(this.offline, g_2.a(this.failed, g_2.a(this.remaining, Integer.hashCode(this.sent) * 31, 31), 31), 31);
        // A null error adds 0 to the hash.
        String str = this.error;
        return d + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncReport(sent=");
        sb.append(this.sent);
        sb.append(", remaining=");
        sb.append(this.remaining);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", offline=");
        sb.append(this.offline);
        sb.append(", error=");
        return k0_2.o(sb, this.error, ")");
    }
}
