package app.fiscal;

import app.db.FiscalIntentEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pure functions that derive cashier state from the recent slice of the fiscal-intents table.
 *
 * - [findOpenShiftCash]     — does the cashier still owe the opening float for the open shift?
 * - [isStuckEntry]          — is an intent UNKNOWN or SENDING for too long?
 * - [isRejectedCashRemoval] — is an intent a rejected `REMOVE_CASH` that still needs attention?
 * - [collectRemovals]       — list of `REMOVE_CASH` intents that still need reporting.
 * - [computeDeadline]       — device shift-open time → local epoch millis.
 */
public final class ShiftRecentCalculator {

    /**
     * Checks whether the opening float ("Размен" `ADD_CASH`) was added for the latest shift. Returns:
     * - [NothingToDo]  — the latest shift event is not an `OPEN_SHIFT`, its amount is missing, a
     *   matching `ADD_CASH` is already DONE, or one is still SENDING,
     * - [Unconfirmed]  — a matching `ADD_CASH` is stuck (see [isStuckEntry]),
     * - [NotAdded]     — no matching `ADD_CASH` is done or in flight, so the cashier owes the
     *   shift's amount.
     */
    public static CashCheckResult findOpenShiftCash(List recent, long nowMs) {
        Intrinsics.checkNotNullParameter(recent, "recent");

        // The first DONE shift event in list order is taken as the latest, so `recent` must be
        // ordered newest first.
        FiscalIntentEntity openShift = null;
        Iterator shiftIterator = recent.iterator();
        while (shiftIterator.hasNext()) {
            FiscalIntentEntity it = (FiscalIntentEntity) shiftIterator.next();
            if (Intrinsics.areEqual(it.state, "DONE") && (Intrinsics.areEqual(it.kind, "OPEN_SHIFT") || Intrinsics.areEqual(it.kind, "CLOSE_SHIFT"))) {
                openShift = it;
                break;
            }
        }
        if (openShift == null) {
            return NothingToDo.INSTANCE;
        }

        if (!Intrinsics.areEqual(openShift.kind, "OPEN_SHIFT")) {
            // The latest shift event is a close — no float is owed.
            return NothingToDo.INSTANCE;
        }

        Long amountMinor = openShift.amountMinor;
        // A zero or negative amount counts as missing, so no float is owed.
        final Long l = amountMinor != null && amountMinor > 0 ? amountMinor : null;
        if (l == null) {
            return NothingToDo.INSTANCE;
        }
        long removeMinor = l.longValue();

        List addCashes = new ArrayList();
        Iterator addCashIterator = recent.iterator();
        while (addCashIterator.hasNext()) {
            Object element = addCashIterator.next();
            FiscalIntentEntity it = (FiscalIntentEntity) element;
            // Only `ADD_CASH` with this exact note counts. One created in the same millisecond as
            // the open still counts.
            if (Intrinsics.areEqual(it.kind, "ADD_CASH") && it.createdAt >= openShift.createdAt && Intrinsics.areEqual(it.note, "Размен")) {
                addCashes.add(element);
            }
        }

        boolean anyDone = false;
        Iterator doneIterator = addCashes.iterator();
        while (doneIterator.hasNext()) {
            FiscalIntentEntity it = (FiscalIntentEntity) doneIterator.next();
            if (Intrinsics.areEqual(it.state, "DONE")) {
                anyDone = true;
                break;
            }
        }
        if (anyDone) {
            // ADD_CASH sent AND fiscally completed for the current shift —
            // don't ask the cashier again.
            return NothingToDo.INSTANCE;
        }

        // DONE is checked before stuck, so one completed retry hides every stuck attempt. Stuck is
        // checked before SENDING, so a SENDING attempt older than two minutes gives Unconfirmed,
        // not NothingToDo.
        FiscalIntentEntity stuck = null;
        Iterator stuckIterator = addCashes.iterator();
        while (stuckIterator.hasNext()) {
            FiscalIntentEntity it = (FiscalIntentEntity) stuckIterator.next();
            if (isStuckEntry(it, nowMs)) {
                stuck = it;
                break;
            }
        }
        if (stuck != null) {
            // If the stuck intent has no amount, the shift's amount is reported instead.
            long stuckMinor = stuck.amountMinor != null ? stuck.amountMinor.longValue() : removeMinor;
            return new Unconfirmed(stuck.id, stuckMinor);
        }

        boolean sending = false;
        Iterator sendingIterator = addCashes.iterator();
        while (sendingIterator.hasNext()) {
            FiscalIntentEntity it = (FiscalIntentEntity) sendingIterator.next();
            if (Intrinsics.areEqual(it.state, "SENDING")) {
                sending = true;
                break;
            }
        }
        if (!sending) {
            // No ADD_CASH done or in flight — the float is missing.
            return new NotAdded(removeMinor);
        }

        // Only a SENDING attempt no older than two minutes reaches here. Older ones have already
        // returned Unconfirmed.
        return NothingToDo.INSTANCE;
    }

    /** An intent is stuck when it is UNKNOWN, or SENDING for more than two minutes. */
    public static boolean isStuckEntry(FiscalIntentEntity entry, long nowMs) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        String state = entry.state;
        // `&&` binds tighter than `||`, so UNKNOWN is stuck at any age. SENDING needs strictly
        // more than 120000 ms: an update exactly 120000 ms old is not yet stuck.
        return Intrinsics.areEqual(state, "UNKNOWN") || Intrinsics.areEqual(state, "SENDING") && nowMs - entry.updatedAt > 120000L;
    }

    /** A REJECTED `REMOVE_CASH` whose reason is neither BALANCE_IS_NEGATIVE nor RETRIED. */
    public static boolean isRejectedCashRemoval(FiscalIntentEntity entry) {
        String reason = entry.rejectReason;
        // A null reason counts as a rejection that needs attention.
        return Intrinsics.areEqual(entry.kind, "REMOVE_CASH") && Intrinsics.areEqual(entry.state, "REJECTED") && !Intrinsics.areEqual(reason, "BALANCE_IS_NEGATIVE")
                && !Intrinsics.areEqual(reason, "RETRIED");
    }

    /**
     * List of pending removals. Returns REMOVE_CASH entries with a positive amount that:
     * - were created at or after the cutoff: the latest DONE OPEN_SHIFT (or just after the latest
     *   DONE CLOSE_SHIFT), raised to `shiftOpenedAtMs` when given; without either an open shift
     *   or `shiftOpenedAtMs`, no older than one day,
     * - are either [isStuckEntry] (`true` flag) or [isRejectedCashRemoval] (`false` flag).
     */
    public static ArrayList collectRemovals(List recent, long nowMs, Long shiftOpenedAtMs) {
        Intrinsics.checkNotNullParameter(recent, "recent");

        FiscalIntentEntity shiftEntry = null;
        Iterator shiftIterator = recent.iterator();
        while (shiftIterator.hasNext()) {
            FiscalIntentEntity it = (FiscalIntentEntity) shiftIterator.next();
            if (Intrinsics.areEqual(it.state, "DONE") && (Intrinsics.areEqual(it.kind, "OPEN_SHIFT") || Intrinsics.areEqual(it.kind, "CLOSE_SHIFT"))) {
                shiftEntry = it;
                break;
            }
        }

        String shiftEntryKind = shiftEntry != null ? shiftEntry.kind : null;
        long shiftEntryCreatedAt;
        if (Intrinsics.areEqual(shiftEntryKind, "OPEN_SHIFT")) {
            shiftEntryCreatedAt = ((FiscalIntentEntity) shiftEntry).createdAt;
        } else if (Intrinsics.areEqual(shiftEntryKind, "CLOSE_SHIFT")) {
            // The +1 leaves out removals made in the same millisecond as the close, treating them
            // as part of the closed shift.
            shiftEntryCreatedAt = ((FiscalIntentEntity) shiftEntry).createdAt + 1L;
        } else {
            // With no shift event, nothing limits the cutoff until the checks below.
            shiftEntryCreatedAt = Long.MIN_VALUE;
        }

        long cutoff = shiftEntryCreatedAt;
        if (shiftOpenedAtMs != null) {
            // `shiftOpenedAtMs` can raise the cutoff but never lowers it below the shift event.
            cutoff = Math.max(shiftEntryCreatedAt, shiftOpenedAtMs.longValue());
        } else if (!Intrinsics.areEqual(shiftEntry != null ? shiftEntry.kind : null, "OPEN_SHIFT")) {
            // No open shift is known — only consider removals from the last day.
            cutoff = Math.max(cutoff, nowMs - 86_400_000L);
        }
        ArrayList removals = new ArrayList();
        Iterator removalIterator = recent.iterator();
        while (removalIterator.hasNext()) {
            FiscalIntentEntity it = (FiscalIntentEntity) removalIterator.next();
            FiscalRemovalDue due;
            if (Intrinsics.areEqual(it.kind, "REMOVE_CASH") && it.createdAt >= cutoff) {
                final Long l = it.amountMinor != null && it.amountMinor > 0 ? it.amountMinor : null;
                if (l != null) {
                    long amountMinor = l.longValue();
                    // Stuck is tested first, so a stuck removal is reported once, with the `true`
                    // flag, even if it also looks rejected.
                    if (isStuckEntry(it, nowMs)) {
                        due = new FiscalRemovalDue(it.id, amountMinor, it.note, true);
                    } else if (isRejectedCashRemoval(it)) {
                        due = new FiscalRemovalDue(it.id, amountMinor, it.note, false);
                    } else {
                        due = null;
                    }
                } else {
                    due = null;
                }
            } else {
                due = null;
            }
            if (due != null) {
                removals.add(due);
            }
        }
        return removals;
    }

    /**
     * Converts the device's shift-open time to local epoch millis. When both the device time and
     * `nowMs` are known, the shift age per the device clock is subtracted from `nowMs`; otherwise
     * the device value is used as is. Null when the shift isn't open or the open time is unknown.
     */
    public static Long computeDeadline(FiscalStatus cached, Long nowMs) {
        FiscalStatus opened = cached;
        if (opened != null) {
            // A closed shift gives null, the same as a missing status.
            opened = opened.shiftOpen ? opened : null;
        } else {
            opened = null;
        }
        if (opened == null) {
            return null;
        }
        Long openedAt = opened.shiftOpenedAtEpochSec;
        long openedAtSec;
        // A zero or negative open time counts as unknown.
        final Long l = openedAt != null && openedAt.longValue() > 0 ? openedAt : null;
        if (l == null) {
            return null;
        }
        openedAtSec = l.longValue();
        Long deviceTime = cached.deviceTimeEpochSec;
        // This corrects for device clock skew. Example: device time 1000 s and opened 400 s give a
        // 600 s age. With nowMs 5,000,000 the result is 4,400,000.
        if (deviceTime != null && nowMs != null) {
            // Local time minus the shift age measured on the device clock.
            return nowMs - (deviceTime - openedAtSec) * 1000L;
        }
        // Without both clocks, the device time is only converted from seconds to millis.
        return openedAtSec * 1000L;
    }
}
