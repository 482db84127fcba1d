/*
 * Keeps SuspendLoader.loadAllOrders' state across suspension: o stores the result passed in, sets
 * label's top bit, and calls loadAllOrders again with this same object.
 */
package app.orders.ui;

public final class InvokeSuspendState extends B2.c_2 {
    public SuspendLoader continuation;
    public Object result;
    public int label;
    public final SuspendLoader invoker;

    public InvokeSuspendState(SuspendLoader loader, B2.c_2 completion) {
        super(completion);
        this.invoker = loader;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.invoker.loadAllOrders(this);
    }
}
