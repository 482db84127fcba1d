package L3;

/**
 * The top bar actions of ComposeUtils.showTableDetail (L numbering, kind 1), drawn from the cart
 * state (the table's CartUiState of TableDetailViewModel). That view model is not in the build yet,
 * so composing them throws until it is.
 */
public final class u_2 implements F2.e_2, F2.f {
    public final Object cartState;
    public final int kind;

    public u_2(Object cartState, int kind) {
        this.cartState = cartState;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return c(composer, changed);
    }

    @Override
    public Object c(Object composer, Object changed) {
        throw new IllegalStateException("TableDetailViewModel (the table's top bar actions) is not in the build yet");
    }
}
