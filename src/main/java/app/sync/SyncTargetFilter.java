/*
 * Holds two id sets, serverIds and clientIds, and tests whether a pair of ids hits either set;
 * toString prints it as QueuedOrders.
 */
package app.sync;

import J2.l_2;

import java.util.Set;

public final class SyncTargetFilter {
    public final Set serverIds;
    public final Set clientIds;

    public SyncTargetFilter(Set set, Set set2) {
        l_2.e(set, "serverIds");
        l_2.e(set2, "clientIds");
        this.serverIds = set;
        this.clientIds = set2;
    }

    /**
     * Returns true when the first id is non-null and in serverIds, or when the second is non-null,
     * non-empty and in clientIds. For example, (null, "c1") matches only if clientIds holds c1.
     */
    public final boolean matchesTarget(String str, String str2) {
        return (str != null && this.serverIds.contains(str)) || (!(str2 == null || str2.length() == 0) && this.clientIds.contains(str2));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncTargetFilter)) {
            return false;
        }
        SyncTargetFilter syncTargetFilter = (SyncTargetFilter) obj;
        return l_2.a(this.serverIds, syncTargetFilter.serverIds) && l_2.a(this.clientIds, syncTargetFilter.clientIds);
    }

    public final int hashCode() {
        return this.clientIds.hashCode() + (this.serverIds.hashCode() * 31);
    }

    public final String toString() {
        return "QueuedOrders(serverIds=" + this.serverIds + ", clientIds=" + this.clientIds + ")";
    }
}
