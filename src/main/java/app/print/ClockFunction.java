/*
 * Wraps System.currentTimeMillis as a no-argument function: INSTANCE is built with arity 0, and
 * invoke returns the current time in milliseconds, boxed as a Long.
 */
package app.print;

public final class ClockFunction extends J2.j_2 implements I2.a {
    public static final ClockFunction INSTANCE = new ClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
