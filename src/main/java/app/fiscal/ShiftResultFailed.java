/*
 * Shift result that wraps a failed fiscal outcome; equality and hashing defer to that outcome.
 */
package app.fiscal;

public final class ShiftResultFailed implements ShiftResult {
   public final FiscalOutcome outcome;

   public ShiftResultFailed(FiscalOutcome outcome) {
      this.outcome = outcome;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShiftResultFailed)) {
         return false;
      } else {
         return J2.l_2.a(this.outcome, ((ShiftResultFailed)other).outcome);
      }
   }

   public int hashCode() {
      // The outcome is hashed directly and must be non-null, and the result matches the outcome's
      // own hash.
      return this.outcome.hashCode();
   }

   public String toString() {
      return "Failed(outcome=" + this.outcome + ")";
   }
}
