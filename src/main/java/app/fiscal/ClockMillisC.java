/*
 * One shared instance of a no-argument callable that returns wall-clock milliseconds from
 * System.currentTimeMillis() on every invoke.
 */
package app.fiscal;

/**
 * Function reference to System.currentTimeMillis().
 */
public final class ClockMillisC extends J2.j_2 implements I2.a {
   public static final ClockMillisC INSTANCE = new ClockMillisC(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public ClockMillisC(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke() {
      // A new reading is taken on each call, and nothing is cached between invocations.
      return System.currentTimeMillis();
   }
}
