/*
 * Holds fields for re-entering OrderStore.manualPrint. Method o stores the delivered value in
 * result, sets the sign bit of label, keeping the low bits, and calls manualPrint with three nulls
 * and this object.
 */
package app.cart;

import ru.bravevio.cashier.features.table.OrderStore;

public final class ManualPrintContinuation extends B2.c_2 {
    public OrderStore L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public c3.a L$5;
    public Object result;
    public int label;
    public final OrderStore repo;

    public ManualPrintContinuation(OrderStore repo, B2.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.repo.manualPrint(null, null, null, this);
    }
}
