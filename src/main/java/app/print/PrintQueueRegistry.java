/*
 * Keeps a synchronized ledger of ticket ids. reserve hands out ids that are in none of the queued,
 * pending or reserved sets and not a key of reservedUntil, and release gives them back. markQueued
 * adds ids to the queued set, clears their issues and stamps them with the clock. snapshot first
 * prunes entries stamped over twelve hours ago and then copies the queued, pending and issue state
 * into a TicketLedgerState. Several fields and methods are other names for the same objects and
 * calls.
 */
package app.print;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.bravevio.cashier.core.printing.TicketLedgerState;

public final class PrintQueueRegistry {
    private static final PrintQueueRegistryCompanion Companion = new PrintQueueRegistryCompanion();
    /**
     * The constructor always sets ClockFunction.INSTANCE here, so stamps are wall-clock
     * milliseconds held as Long.
     */
    public final I2.a clock;
    public final HashSet reservedIds;
    /**
     * An id that is a key here is never reserved, and prune leaves it alone even when its stamp is
     * stale.
     */
    public final HashMap reservedUntil;
    public final HashSet<String> pendingIds;
    public final HashSet queuedIds;
    public final HashMap issuesByJob;
    /**
     * Per-id stamp taken from clock. markQueued writes it, and prune and snapshot read it.
     */
    public final HashMap timestamps;
    /**
     * The same sets and maps under the names the ticket sync service uses: the ids taken for a claim
     * (toAck), the claimed ones with the print jobs made for them (leases), and the stamps.
     */
    public final HashSet<String> toAck;
    public final HashMap<String, List<Long>> leases;
    public final HashMap printImmediately;

    public PrintQueueRegistry() {
        ClockFunction clock = ClockFunction.INSTANCE;
        this.clock = clock;
        this.reservedIds = new HashSet();
        this.reservedUntil = new HashMap();
        this.pendingIds = new HashSet();
        this.queuedIds = new HashSet();
        this.issuesByJob = new HashMap();
        this.timestamps = new HashMap();
        // These aliases are the same objects, not copies, so a change made under either name shows
        // under both.
        this.toAck = this.reservedIds;
        this.leases = this.reservedUntil;
        this.printImmediately = this.timestamps;
    }

    /** The ledger steps under the names the ticket services call. */
    public final void releaseTaken(List taken) {
        release(taken);
    }

    public final void markAcknowledged(List ids) {
        markQueued(ids);
    }

    /**
     * claim, unclaimed and claimPending each wrap the candidates in a new ArrayList and reserve,
     * so all three behave the same.
     */
    public final ArrayList<String> claim(List<String> candidates) {
        return reserve(new ArrayList(candidates));
    }

    public final ArrayList<String> unclaimed(List<String> candidates) {
        return reserve(new ArrayList(candidates));
    }

    public final ArrayList<String> claimPending(List<String> candidates) {
        return reserve(new ArrayList(candidates));
    }

    public final Set<String> printedFor(String id) {
        return issuesFor(id);
    }

    public final synchronized void markQueued(List ids) {
        J2.l_2.e(ids, "ids");
        this.pendingIds.removeAll((Collection) w2.l_2.X0(ids));
        for (String id : (List<String>) ids) {
            this.queuedIds.add(id);
            // Queuing clears any recorded issues and restamps the id, which restarts its
            // twelve-hour prune window.
            this.issuesByJob.remove(id);
            this.timestamps.put(id, this.clock.invoke());
        }
    }

    public final synchronized void release(List taken) {
        J2.l_2.e(taken, "taken");
        // Only the reservation is undone. The id can be reserved again unless it is queued,
        // pending or a reservedUntil key by then.
        this.reservedIds.removeAll((Collection) w2.l_2.X0(taken));
    }

    public final synchronized ArrayList reserve(ArrayList candidates) {
        ArrayList reserved = new ArrayList();
        for (String id : (List<String>) w2.l_2.z0(candidates)) {
            // An id found in any of the four collections is skipped. A taken id goes into
            // reservedIds at once, so a repeated candidate is taken once. For example, candidates
            // a, b, a with b queued give [a].
            if (!this.queuedIds.contains(id) && !this.pendingIds.contains(id) && !this.reservedIds.contains(id) && !this.reservedUntil.containsKey(id)) {
                this.reservedIds.add(id);
                reserved.add(id);
            }
        }
        return reserved;
    }

    public final synchronized Set issuesFor(String id) {
        J2.l_2.e(id, "id");
        Set issues = (Set) this.issuesByJob.get(id);
        // Never returns null: an id with no recorded issues yields w2.v_2.d.
        return issues == null ? w2.v_2.d : issues;
    }

    public final void prune() {
        // entries older than 12 hours are dropped
        long cutoff = ((Number) this.clock.invoke()).longValue() - 43200000L;
        // Stale entries are gathered first and removed in a second pass, because removing from a
        // HashMap while iterating its entrySet throws ConcurrentModificationException.
        LinkedHashMap stale = new LinkedHashMap();
        HashMap timestamps = this.timestamps;
        for (Map.Entry entry : (Set<Map.Entry>) timestamps.entrySet()) {
            if (((Number) entry.getValue()).longValue() < cutoff) {
                stale.put(entry.getKey(), entry.getValue());
            }
        }
        for (String id : (List<String>) w2.l_2.U0((Iterable) stale.keySet())) {
            // A reservedUntil id keeps every entry, including its old stamp, so each later prune
            // checks it again.
            if (!this.reservedUntil.containsKey(id)) {
                this.queuedIds.remove(id);
                this.pendingIds.remove(id);
                this.issuesByJob.remove(id);
                timestamps.remove(id);
            }
        }
    }

    public final synchronized TicketLedgerState snapshot() {
        // Pruning runs first, so stale ids are missing from the snapshot unless reservedUntil
        // holds them.
        prune();
        HashSet queued = this.queuedIds;
        int minCapacity = 16;
        int capacity;
        LinkedHashMap queuedStamps = new LinkedHashMap((capacity = w2.x_2.x(w2.n_2.q0(queued, 10))) < 16 ? 16 : capacity);
        for (Object element : (Iterable) queued) {
            Object first;
            Object key = first = element;
            String id = (String) first;
            Long stamp = (Long) this.timestamps.get(id);
            // An id with no stamp gets the current clock time rather than being left out, so every
            // queued id appears. The pending and issue-key loops below do the same.
            queuedStamps.put(key, stamp != null ? stamp.longValue() : ((Number) this.clock.invoke()).longValue());
        }
        HashSet pending = this.pendingIds;
        int capacity1;
        LinkedHashMap pendingStamps = new LinkedHashMap((capacity1 = w2.x_2.x(w2.n_2.q0(pending, 10))) < 16 ? 16 : capacity1);
        for (Object element : (Iterable) pending) {
            Object first;
            Object key = first = element;
            String id = (String) first;
            Long stamp = (Long) this.timestamps.get(id);
            pendingStamps.put(key, stamp != null ? stamp.longValue() : ((Number) this.clock.invoke()).longValue());
        }
        HashMap issues = this.issuesByJob;
        // Unlike the other three maps, this one is sized with no floor of 16.
        LinkedHashMap issuesSnapshot = new LinkedHashMap(w2.x_2.x(issues.size()));
        for (Object first : (Iterable) issues.entrySet()) {
            Object entry = first;
            issuesSnapshot.put(((Map.Entry) first).getKey(), w2.l_2.U0((Iterable) ((Map.Entry) entry).getValue()));
        }
        Iterable keys = issues.keySet();
        J2.l_2.d(keys, "<get-keys>(...)");
        int capacity2;
        LinkedHashMap keyStamps = new LinkedHashMap((capacity2 = w2.x_2.x(w2.n_2.q0(keys, 10))) >= 16 ? capacity2 : minCapacity);
        for (Object first : keys) {
            Object key = first;
            String id = (String) first;
            Long stamp = (Long) this.timestamps.get(id);
            keyStamps.put(key, stamp != null ? stamp.longValue() : ((Number) this.clock.invoke()).longValue());
        }
        return new TicketLedgerState(queuedStamps, pendingStamps, issuesSnapshot, keyStamps);
    }

    /** printedFor under the name the print router's reference to it (app.coroutines.ScreenEventHandler kind 3) calls. */
    public final Set<String> submit(String id) {
        return printedFor(id);
    }
}
