/*
 * Immutable failed payment outcome with an amount, a message and an rc code that may be null;
 * equality and hashing cover all three fields.
 */
package app.fiscal;

public final class FailedResult2 implements PaymentOutcome {
   public final long amount;

   public final String message;

   public final String rc;

   public FailedResult2(long amount, String message, String rc) {
      this.amount = amount;
      this.message = message;
      this.rc = rc;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedResult2)) {
         return false;
      } else {
         FailedResult2 that = (FailedResult2)other;
         // The checks stop at the first difference, in the order amount, message, rc.
         if (this.amount != that.amount) {
            return false;
         } else if (!J2.l_2.a(this.message, that.message)) {
            return false;
         } else {
            return J2.l_2.a(this.rc, that.rc);
         }
      }
   }

   public int hashCode() {
      // The hash is (amount hash * 31 + message hash) * 31 + rc hash, and a null rc counts as 0.
      // Message is hashed directly, so it must be non-null here.
      int base = Long.hashCode(this.amount) * 31 + this.message.hashCode();
      String rc = this.rc;
      int rcHash;
      if (rc == null) {
         rcHash = 0;
      } else {
         rcHash = rc.hashCode();
      }

      return base * 31 + rcHash;
   }

   public String toString() {
      return "Failed(amount=" + this.amount + ", message=" + this.message + ", rc=" + this.rc + ")";
   }
}
