/*
 * Successful payment outcome holding only its amount; equality and hashing depend on that amount
 * alone.
 */
package app.fiscal;

public final class PaymentDone implements PaymentOutcome {
   public final long amount;

   public PaymentDone(long amount) {
      this.amount = amount;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Null, or any object of another type, fails the instanceof test and compares unequal.
         return !(other instanceof PaymentDone) ? false : this.amount == ((PaymentDone)other).amount;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.amount);
   }

   public String toString() {
      return "Done(amount=" + this.amount + ")";
   }
}
