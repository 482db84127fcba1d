/*
 * Holds a saved ShiftStore, a kotlinx Mutex, a result and a label for ShiftStore.refresh. o
 * records its argument, sets the sign bit of label and hands this same object back to refresh.
 */
package app.shift;

public final class CashSuspendContinuation extends B2.c_2 {
    public ShiftStore savedStore;
    public kotlinx.coroutines.sync.Mutex savedLock;
    public Object result;
    public int label;
    public final ShiftStore owner;

    public CashSuspendContinuation(ShiftStore store, B2.c_2 completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
