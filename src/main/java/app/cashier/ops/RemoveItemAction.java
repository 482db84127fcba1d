/*
 * Removes the element at a fixed index from a Y.r list when invoked; both kind branches perform
 * the same removal.
 */
package app.cashier.ops;

public final class RemoveItemAction implements I2.a {

    public final int kind;

    public final Y.r items;

    public final int index;

    public RemoveItemAction(Y.r items, int index, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
    }

    @Override // I2.a
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The index is fixed at construction, so after earlier removals it hits whichever
                // element now occupies it.
                this.items.remove(this.index);
                return v2.z_2.a;
            default:
                this.items.remove(this.index);
                return v2.z_2.a;
        }
    }
}
