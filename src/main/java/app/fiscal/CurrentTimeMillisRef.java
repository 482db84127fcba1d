/*
 * Wraps System.currentTimeMillis as a no-argument callable object, giving code a shared clock it
 * can call through invoke.
 */
package app.fiscal;

// Function reference to System.currentTimeMillis, used as a clock.
public final class CurrentTimeMillisRef extends J2.j_2 implements I2.a {
    /**
     * Shared instance; the arguments name the referenced static method and its JVM descriptor,
     * whose trailing J marks a long return.
     */
    public static final CurrentTimeMillisRef CLOCK =
            new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // Boxes the long millisecond count into a Long, since invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
