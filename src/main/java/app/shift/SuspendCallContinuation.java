/*
 * Keeps a saved ShiftStore, a saved value, a result and a label for ShiftStore.closeShift. o
 * records its argument, sets the sign bit of label and calls closeShift(null, null, this).
 */
package app.shift;

public final class SuspendCallContinuation extends B2.c_2 {
    public ShiftStore savedStore;
    public Object savedValue;
    public Object result;
    public int label;
    public final ShiftStore owner;

    public SuspendCallContinuation(ShiftStore store, B2.c_2 completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.closeShift(null, null, this);
    }
}
