/*
 * Holds the suspended state of a TableOrderStore.flushCart call. m stores the resumed value and
 * calls flushCart again with this object as the continuation.
 */
package app.cart;

import ru.bravevio.cashier.features.table.TableOrderStore;

/* Suspension state for TableOrderStore.flushCart. */
public final class LoadTableContinuation extends y2.c_2 {
    public TableOrderStore L$0;
    public String L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final TableOrderStore repository;

    public LoadTableContinuation(TableOrderStore tableOrderStore, y2.c_2 continuation) {
        super(continuation);
        this.repository = tableOrderStore;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. For
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.flushCart(null, this);
    }
}
