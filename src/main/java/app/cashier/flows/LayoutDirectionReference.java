/*
 * A property reference whose get casts the receiver e to A0.y_2 and returns
 * getLayoutDirection_2(). invoke delegates to get, and c returns the reference itself.
 */
package app.cashier.flows;

public final class LayoutDirectionReference extends J2.o_2 implements P2.c_2 {
    @Override
    public Object get() {
        return ((A0.y_2) this.e).getLayoutDirection_2();
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public P2.a c() {
        return this;
    }

    public LayoutDirectionReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
