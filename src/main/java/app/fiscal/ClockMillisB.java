/*
 * Shared, stateless zero-argument callable whose invoke reports System.currentTimeMillis(),
 * described to its base by System.class, the method name and the descriptor ()J.
 */
package app.fiscal;

/**
 * Function reference to System.currentTimeMillis().
 */
public final class ClockMillisB extends J2.j_2 implements I2.a {
   public static final ClockMillisB INSTANCE = new ClockMillisB(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public ClockMillisB(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke() {
      return System.currentTimeMillis();
   }
}
