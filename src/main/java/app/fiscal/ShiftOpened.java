/*
 * Shift state for an opened shift: a byUs flag and the payment outcome of the cash step, compared
 * and hashed by both.
 */
package app.fiscal;

public final class ShiftOpened implements ShiftState {
   public final boolean byUs;

   public final PaymentOutcome cash;

   public ShiftOpened(boolean byUs, PaymentOutcome cash) {
      this.byUs = byUs;
      this.cash = cash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShiftOpened)) {
         return false;
      } else {
         ShiftOpened that = (ShiftOpened)other;
         if (this.byUs != that.byUs) {
            return false;
         } else {
            return J2.l_2.a(this.cash, that.cash);
         }
      }
   }

   public int hashCode() {
      int byUsHash = Boolean.hashCode(this.byUs);
      // cash is hashed directly and must be non-null. With byUs true and cash a PaymentDone of
      // 500, the hash is 1231 * 31 + 500 = 38661.
      return this.cash.hashCode() + byUsHash * 31;
   }

   public String toString() {
      return "Opened(byUs=" + this.byUs + ", cash=" + this.cash + ")";
   }
}
