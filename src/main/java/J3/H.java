package J3;

import app.cart.CartLine;

/** Key selectors (O numbering) by kind; kind 9 keys the table order's list by its line's key (dish and modifiers). */
public final class H implements I2.c_2 {
    public final int kind;

    public H(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((CartLine) item).getKey();
    }
}
