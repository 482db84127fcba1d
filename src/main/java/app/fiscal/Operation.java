/*
 * Immutable operation entry with a kind, an amount and a timestamp in epoch seconds; two entries
 * are equal only when all three match.
 */
package app.fiscal;

public final class Operation {
   public final String kind;

   public final long amount;

   public final long timestampEpochSec;

   public Operation(String kind, long amount, long timestampEpochSec) {
      this.kind = kind;
      this.amount = amount;
      this.timestampEpochSec = timestampEpochSec;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Operation)) {
         return false;
      } else {
         Operation that = (Operation)other;
         // kind is checked first, then amount, then timestamp.
         if (!J2.l_2.a(this.kind, that.kind)) {
            return false;
         } else if (this.amount != that.amount) {
            return false;
         } else {
            return this.timestampEpochSec == that.timestampEpochSec;
         }
      }
   }

   public int hashCode() {
      // The hash is (kind hash * 31 + amount hash) * 31 + timestamp hash. For kind hash k, amount
      // 100 and timestamp 10 it is 961k + 3110. kind must be non-null.
      return Long.hashCode(this.timestampEpochSec)
         + (this.kind.hashCode() * 31 + Long.hashCode(this.amount)) * 31;
   }

   public String toString() {
      return "Operation(kind="
         + this.kind
         + ", amount="
         + this.amount
         + ", timestampEpochSec="
         + this.timestampEpochSec
         + ")";
   }
}
