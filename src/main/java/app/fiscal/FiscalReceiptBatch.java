/*
 * Records how many receipts were done, the FiscalTaskDto the batch stopped at and the FiscalResult
 * that stopped it; either of the last two may be null. Equality and hashing cover all three, nulls
 * compare equal and hash as 0.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class FiscalReceiptBatch {
    public final int done;
    public final FiscalTaskDto stoppedAt;
    public final FiscalResult stop;

    public FiscalReceiptBatch(int i, FiscalTaskDto fiscalTaskDto, FiscalResult fiscalResult) {
        this.done = i;
        this.stoppedAt = fiscalTaskDto;
        this.stop = fiscalResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiscalReceiptBatch)) {
            return false;
        }
        FiscalReceiptBatch other = (FiscalReceiptBatch) obj;
        if (this.done != other.done) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stoppedAt, other.stoppedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stop, other.stop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.done) * 31;
        FiscalTaskDto fiscalTaskDto = this.stoppedAt;
        int stoppedAtHash = (hashCode + (fiscalTaskDto == null ? 0 : fiscalTaskDto.hashCode())) * 31;
        FiscalResult fiscalResult = this.stop;
        return stoppedAtHash + (fiscalResult != null ? fiscalResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FiscalReceiptBatch(done=" + this.done + ", stoppedAt=" + this.stoppedAt + ", stop=" + this.stop + ')';
    }

    // Bit 4 of the mask drops the stop result; stoppedAt is always null here.
    public FiscalReceiptBatch(int i, FiscalStopResult fiscalStopResult, int i4) {
        this(i, null, (i4 & 4) != 0 ? null : fiscalStopResult);
    }
}
