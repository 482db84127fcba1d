/*
 * Adds two Number arguments as ints through the shared PLUS instance; each is truncated by
 * intValue, and the sum wraps on int overflow.
 */
package app.cart;

public final class PlusOperator extends J2.j_2 implements I2.e_2 {
    public static final PlusOperator PLUS = new PlusOperator(2, int.class, "plus", "plus(I)I", 0);

    @Override
    public final Object g(Object p0, Object p1) {
        int intValue = ((Number) p0).intValue();
        return ((Number) p1).intValue() + intValue;
    }

    public PlusOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
