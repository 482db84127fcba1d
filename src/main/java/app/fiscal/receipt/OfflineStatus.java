/*
 * Immutable snapshot of the offline queue: connectivity, pending and failed counts, the number of
 * further notices, and the latest rejection and notice texts. pendingCount repeats pending under a
 * second name. equals, hashCode and toString use the six constructor values only.
 */
package app.fiscal.receipt;

import kotlin.jvm.internal.Intrinsics;

/** Состояние очереди offline: счётчики, последний отказ и последнее уведомление. */
public final class OfflineStatus {
    public final int failed;
    public final int moreNotices;
    public final String notice;
    public final boolean online;
    public final int pending;
    /** The name the main scaffold's offline banner (app.cashier.CashierScreenLambda) reads: pending. */
    public final int pendingCount;
    public final String rejection;

    /**
     * The argument order (pending, failed, moreNotices, rejection, notice, online) differs from
     * the field order used by toString, equals and hashCode.
     */
    public OfflineStatus(int pending, int failed, int moreNotices, String rejection, String notice, boolean online) {
        this.online = online;
        this.pending = pending;
        // pendingCount is always set from the same argument as pending, so the two can never
        // differ.
        this.pendingCount = pending;
        this.failed = failed;
        this.rejection = rejection;
        this.notice = notice;
        this.moreNotices = moreNotices;
    }

    @Override
    public final String toString() {
        return "OfflineStatus(online=" + this.online + ", pending=" + this.pending + ", failed=" + this.failed + ", rejection=" + this.rejection + ", notice=" + this.notice + ", moreNotices=" + this.moreNotices + ")";
    }

    @Override
    public final int hashCode() {
        // Hashing goes online, pending, failed, rejection, notice, moreNotices, multiplying by 31
        // between steps. A null rejection or notice contributes 0.
        int result = Boolean.hashCode(this.online) * 31;
        int pendingHash = n.g_2.a(this.pending, result, 31);
        int failedHash = n.g_2.a(this.failed, pendingHash, 31);
        int rejectionHash = (failedHash + (this.rejection == null ? 0 : this.rejection.hashCode())) * 31;
        int noticeHash = (rejectionHash + (this.notice != null ? this.notice.hashCode() : 0)) * 31;
        return Integer.hashCode(this.moreNotices) + noticeHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineStatus)) {
            return false;
        }
        OfflineStatus offlineStatus = (OfflineStatus) other;
        // pendingCount is not compared, but it always equals pending, so equality still holds for
        // it.
        return this.online == offlineStatus.online && this.pending == offlineStatus.pending && this.failed == offlineStatus.failed && Intrinsics.areEqual(this.rejection, offlineStatus.rejection) && Intrinsics.areEqual(this.notice, offlineStatus.notice) && this.moreNotices == offlineStatus.moreNotices;
    }
}
