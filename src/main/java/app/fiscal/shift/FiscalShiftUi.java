/*
 * Value holder for shift-related UI data: an optional busy string, an optional FiscalShiftMessage
 * and the askForceClose flag. All three take part in equals, hashCode and toString.
 */
package app.fiscal.shift;

import kotlin.jvm.internal.Intrinsics;

public final class FiscalShiftUi {

   public final String busy;

   public final FiscalShiftMessage message;

   public final boolean askForceClose;

   // bits of mask pick the default for each argument
   public FiscalShiftUi(String busy, FiscalShiftMessage fiscalShiftMessage, int mask) {
      // askForceClose is true exactly when bit 4 is clear. So mask 3 gives null busy and message
      // with the flag true, and mask 4 keeps both given values but sets the flag false.
      this((mask & 1) != 0 ? null : busy, (mask & 2) != 0 ? null : fiscalShiftMessage, (mask & 4) == 0);
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FiscalShiftUi)) {
         return false;
      }
      FiscalShiftUi fiscalShiftUi = (FiscalShiftUi) obj;
      if (!Intrinsics.areEqual(this.busy, fiscalShiftUi.busy)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.message, fiscalShiftUi.message)) {
         return false;
      }
      if (this.askForceClose != fiscalShiftUi.askForceClose) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      String busy = this.busy;
      int messageHash = 0;
      // A null busy or null message counts as 0, so hashing never dereferences a missing value.
      int hashCode = (busy == null ? 0 : busy.hashCode()) * 31;
      FiscalShiftMessage fiscalShiftMessage = this.message;
      if (fiscalShiftMessage != null) {
         messageHash = fiscalShiftMessage.hashCode();
      }
      return Boolean.hashCode(this.askForceClose) + ((hashCode + messageHash) * 31);
   }

   public final String toString() {
      return "FiscalShiftUi(busy=" + this.busy + ", message=" + this.message + ", askForceClose=" + this.askForceClose + ")";
   }

   public FiscalShiftUi(String busy, FiscalShiftMessage fiscalShiftMessage, boolean askForceClose) {
      this.busy = busy;
      this.message = fiscalShiftMessage;
      this.askForceClose = askForceClose;
   }
}
