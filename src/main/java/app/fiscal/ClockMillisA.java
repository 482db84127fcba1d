/*
 * One shared, stateless callable that returns a fresh System.currentTimeMillis() reading each time
 * invoke runs.
 */
package app.fiscal;

/**
 * Function reference to System.currentTimeMillis().
 */
public final class ClockMillisA extends J2.j_2 implements I2.a {
   public static final ClockMillisA INSTANCE = new ClockMillisA(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public ClockMillisA(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke() {
      // The primitive long is boxed to a Long because invoke returns Object.
      return System.currentTimeMillis();
   }
}
