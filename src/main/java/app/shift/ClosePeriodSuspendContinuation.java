/*
 * Carries a saved ShiftSync, a result and a label between calls to ShiftSync.openShift. o records
 * its argument, sets the sign bit of label and calls openShift(false, this) again.
 */
package app.shift;

public final class ClosePeriodSuspendContinuation extends B2.c_2 {
    public ShiftSync savedSync;
    public Object result;
    public int label;
    public final ShiftSync owner;

    public ClosePeriodSuspendContinuation(ShiftSync sync, B2.c_2 completion) {
        super(completion);
        this.owner = sync;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openShift(false, this);
    }
}
