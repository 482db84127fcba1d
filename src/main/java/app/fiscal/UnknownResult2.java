/*
 * Payment outcome whose final result is not known. It holds the amount, an externalId and a
 * message that may be null, and is compared and hashed by all three.
 */
package app.fiscal;

public final class UnknownResult2 implements PaymentOutcome {
   public final long amount;

   public final String externalId;

   public final String message;

   public UnknownResult2(long amount, String externalId, String message) {
      this.amount = amount;
      this.externalId = externalId;
      this.message = message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnknownResult2)) {
         return false;
      } else {
         UnknownResult2 that = (UnknownResult2)other;
         // The checks run in the order amount, externalId, message and stop at the first
         // difference.
         if (this.amount != that.amount) {
            return false;
         } else if (!J2.l_2.a(this.externalId, that.externalId)) {
            return false;
         } else {
            return J2.l_2.a(this.message, that.message);
         }
      }
   }

   public int hashCode() {
      // The hash is (amount hash * 31 + externalId hash) * 31 + message hash, with a null message
      // counting as 0; externalId must be non-null. For amount 200, externalId hash e and no
      // message, this gives 192200 + 961e.
      int base = Long.hashCode(this.amount) * 31 + this.externalId.hashCode();
      String message = this.message;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      return base * 31 + messageHash;
   }

   public String toString() {
      return "Unknown(amount="
         + this.amount
         + ", externalId="
         + this.externalId
         + ", message="
         + this.message
         + ")";
   }
}
