/*
 * One line of notice text paired with a NoticeSeverity, compared and hashed by both fields.
 */
package app.fiscal.shift;

import app.fiscal.NoticeSeverity;
import kotlin.jvm.internal.Intrinsics;

public final class FiscalNoticeLine {

   public final String text;

   public final NoticeSeverity severity;

   /**
    * text must be non-null and is checked first. severity is stored without a check.
    */
   public FiscalNoticeLine(String text, NoticeSeverity noticeSeverity) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.severity = noticeSeverity;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FiscalNoticeLine)) {
         return false;
      }
      FiscalNoticeLine fiscalNoticeLine = (FiscalNoticeLine) obj;
      if (!Intrinsics.areEqual(this.text, fiscalNoticeLine.text)) {
         return false;
      }
      if (this.severity != fiscalNoticeLine.severity) {
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // Text hash times 31, plus the severity hash. For example, two lines with equal text but
      // different severity usually hash differently.
      return this.severity.hashCode() + (this.text.hashCode() * 31);
   }

   public final String toString() {
      return "FiscalNoticeLine(text=" + this.text + ", severity=" + this.severity + ")";
   }
}
