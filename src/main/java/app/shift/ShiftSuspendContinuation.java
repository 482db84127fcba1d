/*
 * Keeps a saved ShiftStore, a saved ShiftDto, a result and a label for ShiftStore.openShift. o
 * records its argument, sets the sign bit of label and calls openShift(null, null, this) with this
 * object.
 */
package app.shift;

import ru.bravevio.cashier.core.network.dto.ShiftDto;

public final class ShiftSuspendContinuation extends B2.c_2 {
    public ShiftStore savedStore;
    public ShiftDto savedShift;
    public Object result;
    public int label;
    public final ShiftStore owner;

    public ShiftSuspendContinuation(ShiftStore store, B2.c_2 completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openShift(null, null, this);
    }
}
