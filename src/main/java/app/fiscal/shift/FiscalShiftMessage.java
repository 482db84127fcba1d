/*
 * A shift-operation message: text plus a failed flag. Equality and hash use both, so the same text
 * with a different flag is a different message.
 */
package app.fiscal.shift;

import kotlin.jvm.internal.Intrinsics;

public final class FiscalShiftMessage {

   public final String text;

   public final boolean failed;

   /**
    * Throws on a null text before anything is stored.
    */
   public FiscalShiftMessage(String text, boolean failed) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.failed = failed;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FiscalShiftMessage)) {
         return false;
      }
      FiscalShiftMessage fiscalShiftMessage = (FiscalShiftMessage) obj;
      if (!Intrinsics.areEqual(this.text, fiscalShiftMessage.text)) {
         return false;
      }
      if (this.failed != fiscalShiftMessage.failed) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // Text hash times 31, plus Boolean.hashCode of the flag. The flag adds 1231 when true and
      // 1237 when false.
      return Boolean.hashCode(this.failed) + (this.text.hashCode() * 31);
   }

   public final String toString() {
      return "FiscalShiftMessage(text=" + this.text + ", failed=" + this.failed + ")";
   }
}
