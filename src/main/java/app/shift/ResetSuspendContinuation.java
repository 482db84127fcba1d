/*
 * Keeps a saved ShiftSync, a result and a label for ShiftSync.scheduleWork. o stores its argument,
 * sets the sign bit of label and calls scheduleWork(null, this).
 */
package app.shift;

public final class ResetSuspendContinuation extends B2.c_2 {
    public ShiftSync savedSync;
    public Object result;
    public int label;
    public final ShiftSync owner;

    public ResetSuspendContinuation(ShiftSync sync, B2.c_2 completion) {
        super(completion);
        this.owner = sync;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleWork(null, this);
    }
}
