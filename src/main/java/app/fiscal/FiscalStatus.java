/*
 * Holds one immutable snapshot of a fiscal registrar's state: identity, registration and blocking,
 * the current shift, document and storage counters, queue size, connectivity, cash balance,
 * hardware flags, code lists, and orgName, inn and regNumber. Times are kept as epoch seconds, and
 * optional values are nullable boxes that equals and hashCode handle directly. equals, hashCode
 * and toString each cover all 25 fields in declaration order, so two snapshots are equal only when
 * every field matches. FiscalTexts.statusSummary reads shiftOpen, shiftNumber and
 * shiftOpenedAtEpochSec to describe the shift.
 */
package app.fiscal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FiscalStatus {
    /**
     * The three identity strings must be non-null, because hashCode dereferences them without a
     * null check.
     */
    @NotNull public final String serialNumber;
    @NotNull public final String model;
    @NotNull public final String revision;
    public final boolean registered;
    public final boolean blocked;
    /**
     * Nullable: equals treats two nulls as equal, and hashCode hashes null as 0.
     */
    @Nullable public final String reasonForBlocking;
    public final boolean shiftOpen;
    /**
     * Boxed Longs, so null is a separate state from 0; equality compares values through
     * Long.equals, not references.
     */
    @Nullable public final Long shiftNumber;
    @Nullable public final Long lastFdNumber;
    @Nullable public final String fnNumber;
    /**
     * Like the other EpochSec fields, this is a count of seconds since the Unix epoch; FiscalTexts
     * converts such values with Instant.ofEpochSecond.
     */
    @Nullable public final Long fnLifetimeEpochSec;
    @Nullable public final Long fnLifetimeInDays;
    /**
     * Primitive, so it is never null; it is hashed with Long.hashCode, which folds the high and
     * low 32 bits together, so 5 hashes to 5.
     */
    public final long queueCount;
    public final boolean online;
    @Nullable public final Long cashBalance;
    @Nullable public final Long shiftOpenedAtEpochSec;
    @Nullable public final Long shiftExpiresAtEpochSec;
    public final boolean coverOpen;
    public final boolean paperPresent;
    @Nullable public final Long deviceTimeEpochSec;
    /**
     * The raw Lists are stored by reference, so later changes made through the caller's list show
     * up in this object, in equals and in the hash; list equality is sensitive to order.
     */
    @NotNull public final List taxCodes;
    @NotNull public final List commodityCodes;
    @Nullable public final String orgName;
    @Nullable public final String inn;
    @Nullable public final String regNumber;

    public FiscalStatus(@NotNull String serialNumber, @NotNull String model, @NotNull String revision, boolean registered, boolean blocked, @Nullable String reasonForBlocking, boolean shiftOpen, @Nullable Long shiftNumber, @Nullable Long lastFdNumber, @Nullable String fnNumber, @Nullable Long fnLifetimeEpochSec, @Nullable Long fnLifetimeInDays, long queueCount, boolean online, @Nullable Long cashBalance, @Nullable Long shiftOpenedAtEpochSec, @Nullable Long shiftExpiresAtEpochSec, boolean coverOpen, boolean paperPresent, @Nullable Long deviceTimeEpochSec, @NotNull List taxCodes, @NotNull List commodityCodes, @Nullable String orgName, @Nullable String inn, @Nullable String regNumber) {
        super();
        this.serialNumber = serialNumber;
        this.model = model;
        this.revision = revision;
        this.registered = registered;
        this.blocked = blocked;
        this.reasonForBlocking = reasonForBlocking;
        this.shiftOpen = shiftOpen;
        this.shiftNumber = shiftNumber;
        this.lastFdNumber = lastFdNumber;
        this.fnNumber = fnNumber;
        this.fnLifetimeEpochSec = fnLifetimeEpochSec;
        this.fnLifetimeInDays = fnLifetimeInDays;
        this.queueCount = queueCount;
        this.online = online;
        this.cashBalance = cashBalance;
        this.shiftOpenedAtEpochSec = shiftOpenedAtEpochSec;
        this.shiftExpiresAtEpochSec = shiftExpiresAtEpochSec;
        this.coverOpen = coverOpen;
        this.paperPresent = paperPresent;
        this.deviceTimeEpochSec = deviceTimeEpochSec;
        this.taxCodes = taxCodes;
        this.commodityCodes = commodityCodes;
        this.orgName = orgName;
        this.inn = inn;
        this.regNumber = regNumber;
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints every field in declaration order; null fields appear as the text null, and the
        // lists print through their own toString.
        return "FiscalStatus(serialNumber=" + this.serialNumber + ", model=" + this.model + ", revision=" + this.revision + ", registered=" + this.registered + ", blocked=" + this.blocked + ", reasonForBlocking=" + this.reasonForBlocking + ", shiftOpen=" + this.shiftOpen + ", shiftNumber=" + this.shiftNumber + ", lastFdNumber=" + this.lastFdNumber + ", fnNumber=" + this.fnNumber + ", fnLifetimeEpochSec=" + this.fnLifetimeEpochSec + ", fnLifetimeInDays=" + this.fnLifetimeInDays + ", queueCount=" + this.queueCount + ", online=" + this.online + ", cashBalance=" + this.cashBalance + ", shiftOpenedAtEpochSec=" + this.shiftOpenedAtEpochSec + ", shiftExpiresAtEpochSec=" + this.shiftExpiresAtEpochSec + ", coverOpen=" + this.coverOpen + ", paperPresent=" + this.paperPresent + ", deviceTimeEpochSec=" + this.deviceTimeEpochSec + ", taxCodes=" + this.taxCodes + ", commodityCodes=" + this.commodityCodes + ", orgName=" + this.orgName + ", inn=" + this.inn + ", regNumber=" + this.regNumber + ")";
    }

    @Override
    public final int hashCode() {
        // Builds the hash by multiplying the running value by 31 and adding the next field's hash;
        // int overflow wraps silently. If serialNumber hashes to 1 and model to 2, result is
        // 31*1+2 = 33 before revision is added.
        int result = this.serialNumber.hashCode();
        result = 31 * result + this.model.hashCode();
        result = 31 * result + this.revision.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping a flag changes the
        // hash.
        result = 31 * result + Boolean.hashCode(this.registered);
        result = 31 * result + Boolean.hashCode(this.blocked);
        // A null field contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (this.reasonForBlocking == null ? 0 : this.reasonForBlocking.hashCode());
        result = 31 * result + Boolean.hashCode(this.shiftOpen);
        result = 31 * result + (this.shiftNumber == null ? 0 : this.shiftNumber.hashCode());
        result = 31 * result + (this.lastFdNumber == null ? 0 : this.lastFdNumber.hashCode());
        result = 31 * result + (this.fnNumber == null ? 0 : this.fnNumber.hashCode());
        result = 31 * result + (this.fnLifetimeEpochSec == null ? 0 : this.fnLifetimeEpochSec.hashCode());
        result = 31 * result + (this.fnLifetimeInDays == null ? 0 : this.fnLifetimeInDays.hashCode());
        result = 31 * result + Long.hashCode(this.queueCount);
        result = 31 * result + Boolean.hashCode(this.online);
        result = 31 * result + (this.cashBalance == null ? 0 : this.cashBalance.hashCode());
        result = 31 * result + (this.shiftOpenedAtEpochSec == null ? 0 : this.shiftOpenedAtEpochSec.hashCode());
        result = 31 * result + (this.shiftExpiresAtEpochSec == null ? 0 : this.shiftExpiresAtEpochSec.hashCode());
        result = 31 * result + Boolean.hashCode(this.coverOpen);
        result = 31 * result + Boolean.hashCode(this.paperPresent);
        result = 31 * result + (this.deviceTimeEpochSec == null ? 0 : this.deviceTimeEpochSec.hashCode());
        result = 31 * result + this.taxCodes.hashCode();
        result = 31 * result + this.commodityCodes.hashCode();
        result = 31 * result + (this.orgName == null ? 0 : this.orgName.hashCode());
        result = 31 * result + (this.inn == null ? 0 : this.inn.hashCode());
        result = 31 * result + (this.regNumber == null ? 0 : this.regNumber.hashCode());
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof FiscalStatus)) {
            return false;
        }
        FiscalStatus fiscalStatus = (FiscalStatus) other;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, otherwise it calls equals.
        // Comparison stops at the first field that differs.
        if (!Intrinsics.areEqual(this.serialNumber, fiscalStatus.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, fiscalStatus.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revision, fiscalStatus.revision)) {
            return false;
        }
        // Primitive fields are compared directly with !=.
        if (this.registered != fiscalStatus.registered) {
            return false;
        }
        if (this.blocked != fiscalStatus.blocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonForBlocking, fiscalStatus.reasonForBlocking)) {
            return false;
        }
        if (this.shiftOpen != fiscalStatus.shiftOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftNumber, fiscalStatus.shiftNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFdNumber, fiscalStatus.lastFdNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fnNumber, fiscalStatus.fnNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fnLifetimeEpochSec, fiscalStatus.fnLifetimeEpochSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fnLifetimeInDays, fiscalStatus.fnLifetimeInDays)) {
            return false;
        }
        if (this.queueCount != fiscalStatus.queueCount) {
            return false;
        }
        if (this.online != fiscalStatus.online) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashBalance, fiscalStatus.cashBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftOpenedAtEpochSec, fiscalStatus.shiftOpenedAtEpochSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftExpiresAtEpochSec, fiscalStatus.shiftExpiresAtEpochSec)) {
            return false;
        }
        if (this.coverOpen != fiscalStatus.coverOpen) {
            return false;
        }
        if (this.paperPresent != fiscalStatus.paperPresent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceTimeEpochSec, fiscalStatus.deviceTimeEpochSec)) {
            return false;
        }
        // List equality compares the elements pairwise, in order.
        if (!Intrinsics.areEqual(this.taxCodes, fiscalStatus.taxCodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commodityCodes, fiscalStatus.commodityCodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, fiscalStatus.orgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, fiscalStatus.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regNumber, fiscalStatus.regNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Only three fields have accessors; the rest are read through the public final fields.
     */
    public final boolean getShiftOpen() {
        return shiftOpen;
    }

    public final Long getShiftExpiresAtEpochSec() {
        return shiftExpiresAtEpochSec;
    }

    public final Long getDeviceTimeEpochSec() {
        return deviceTimeEpochSec;
    }
}
