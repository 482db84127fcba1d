/*
 * Keeps a saved ShiftStore, a result and a label for ShiftStore.restoreFromCache. o stores its
 * argument, sets the sign bit of label and hands this object back.
 */
package app.shift;

public final class SuspendDelegateContinuation extends B2.c_2 {
    public ShiftStore savedStore;
    public Object result;
    public int label;
    public final ShiftStore owner;

    public SuspendDelegateContinuation(ShiftStore store, B2.c_2 completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreFromCache(this);
    }
}
