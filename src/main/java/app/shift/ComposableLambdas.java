/*
 * Keeps two shared static W.a instances, one built from ShiftStateLabel.OPENED and the other from
 * ShiftStateLabel.CLOSED.
 */
package app.shift;

public abstract class ComposableLambdas {
   public static final W.a lambdaPrimary = new W.a(ShiftStateLabel.OPENED, false, 1414716925);
   public static final W.a lambdaSecondary;

   static {
      lambdaSecondary = new W.a(ShiftStateLabel.CLOSED, false, -1433311119);
   }
}
