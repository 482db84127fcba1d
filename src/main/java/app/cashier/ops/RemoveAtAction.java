package app.cashier.ops;

/** Removes the row at index from an edited list (the write-off dialog's «×» on a line, PositionsListContent). */
public final class RemoveAtAction implements I2.a {
    public final Y.r list;
    public final int index;
    public final int kind;

    public RemoveAtAction(Y.r list, int index, int kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.list.remove(this.index);
        return v2.z_2.a;
    }
}
