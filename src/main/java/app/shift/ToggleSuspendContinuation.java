/*
 * Keeps a saved ShiftSync, a ShiftFailed, a boolean flag, a result and a label for
 * ShiftSync.syncPending. o records its argument, sets the sign bit of label and calls
 * syncPending(false, this).
 */
package app.shift;

import app.fiscal.ShiftFailed;

public final class ToggleSuspendContinuation extends B2.c_2 {
    public ShiftSync savedSync;
    public ShiftFailed savedFailure;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ShiftSync owner;

    public ToggleSuspendContinuation(ShiftSync sync, B2.c_2 completion) {
        super(completion);
        this.owner = sync;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPending(false, this);
    }
}
