/*
 * Holds a snapshot of a fiscal device: its profile, the last status read, the time of that read in
 * milliseconds and the last problem outcome. New snapshots come from the four-field constructor or
 * from copy, which takes each field either from an argument or from the source state by bit flags;
 * equals and hashCode cover all four fields, treating null as equal to null.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;

/**
 * Fiscal device state: the profile, the last status read, when it was read, and the last problem.
 */
public final class DeviceState {

    public final FiscalDeviceProfile profile;

    public final FiscalStatus status;

    public final Long statusAtMs;

    public final FiscalOutcome problem;

    /**
     * Bit 1 of defaultsMask drops the given profile, and every other field starts null, so a mask
     * of 1 gives an all-null state while 0 keeps only the profile.
     */
    public DeviceState(FiscalDeviceProfile profile, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : profile, null, null, null);
    }

    public DeviceState(FiscalDeviceProfile profile, FiscalStatus status, Long statusAtMs, FiscalOutcome problem) {
        this.profile = profile;
        this.status = status;
        this.statusAtMs = statusAtMs;
        this.problem = problem;
    }

    /**
     * Each set bit in i keeps the matching field of deviceState and ignores the argument: 1
     * profile, 2 status, 4 statusAtMs, 8 problem. For i = 9 the result takes profile and problem
     * from deviceState, and status and statusAtMs from the arguments.
     */
    public static DeviceState copy(
            DeviceState deviceState, FiscalDeviceProfile profile, FiscalStatus status, Long statusAtMs, FiscalOutcome problem, int i) {
        if ((i & 1) != 0) {
            profile = deviceState.profile;
        }
        if ((i & 2) != 0) {
            status = deviceState.status;
        }
        if ((i & 4) != 0) {
            statusAtMs = deviceState.statusAtMs;
        }
        if ((i & 8) != 0) {
            problem = deviceState.problem;
        }
        return new DeviceState(profile, status, statusAtMs, problem);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceState)) {
            return false;
        }
        DeviceState deviceState = (DeviceState) other;
        if (!Intrinsics.areEqual(this.profile, deviceState.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, deviceState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusAtMs, deviceState.statusAtMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.problem, deviceState.problem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FiscalDeviceProfile fiscalDeviceProfile = this.profile;
        // Field hashes are folded in declaration order with multiplier 31 and a null field counts
        // as 0, so states equal under equals hash alike.
        int iHashCode = (fiscalDeviceProfile == null ? 0 : fiscalDeviceProfile.hashCode()) * 31;
        FiscalStatus cashSnapshot = this.status;
        int iHashCode2 = (iHashCode + (cashSnapshot == null ? 0 : cashSnapshot.hashCode())) * 31;
        Long l = this.statusAtMs;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        FiscalOutcome fiscalOutcome = this.problem;
        return iHashCode3 + (fiscalOutcome != null ? fiscalOutcome.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "State(profile=" + profile + ", status=" + status + ", statusAtMs=" + statusAtMs + ", problem=" + problem + ")";
    }

    public final FiscalDeviceProfile getProfile() {
        return profile;
    }

    public final FiscalStatus getStatus() {
        return status;
    }

    /** When the status was read from the registrar (statusAtMs), under the name the fiscal notices read. */
    public final Long getObservedAtMs() {
        return statusAtMs;
    }
}
