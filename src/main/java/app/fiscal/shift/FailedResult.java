/*
 * Failure outcome of a fiscal check, carrying a non-null text. Two failures are equal exactly when
 * their texts match, and toString renders them as Failed(text=...).
 */
package app.fiscal.shift;

import app.format.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements FiscalResult {

   public final String text;

   /**
    * A null text throws from the parameter check before the field is set.
    */
   public FailedResult(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FailedResult)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.text, ((FailedResult) obj).text)) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      return this.text.hashCode();
   }

   public final String toString() {
      return MessageFormatter.format("Failed(text=", this.text, ")");
   }
}
