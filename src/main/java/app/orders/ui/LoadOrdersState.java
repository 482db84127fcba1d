/*
 * Keeps SuspendLoader.load's state across suspension, including a token and an OrdersUiState; o
 * stores the result passed in, sets label's top bit, and calls load again with this object.
 */
package app.orders.ui;

public final class LoadOrdersState extends B2.c_2 {
    public SuspendLoader continuation;
    public c3.a token;
    public OrdersUiState uiState;
    public Object result;
    public int label;
    public final SuspendLoader loader;

    public LoadOrdersState(SuspendLoader loader, B2.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.load(this);
    }
}
