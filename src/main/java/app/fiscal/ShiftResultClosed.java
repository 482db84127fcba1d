/*
 * Shift result for a closed shift: a byUs flag and a shift document that may be null, with value
 * equality over both.
 */
package app.fiscal;

import report.ShiftDocument;

public final class ShiftResultClosed implements ShiftResult {
   public final boolean byUs;

   public final ShiftDocument report;

   public ShiftResultClosed(boolean byUs, ShiftDocument report) {
      this.byUs = byUs;
      this.report = report;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShiftResultClosed)) {
         return false;
      } else {
         ShiftResultClosed that = (ShiftResultClosed)other;
         if (this.byUs != that.byUs) {
            return false;
         } else {
            // The report is compared only after byUs matches.
            return J2.l_2.a(this.report, that.report);
         }
      }
   }

   public int hashCode() {
      // The hash is byUs hash * 31 + report hash, with a null report counting as 0.
      // Boolean.hashCode gives 1231 for true and 1237 for false, so byUs false with no report
      // gives 38347.
      int byUsHash = Boolean.hashCode(this.byUs);
      ShiftDocument report = this.report;
      int reportHash;
      if (report == null) {
         reportHash = 0;
      } else {
         reportHash = report.hashCode();
      }

      return byUsHash * 31 + reportHash;
   }

   public String toString() {
      return "Closed(byUs=" + this.byUs + ", report=" + this.report + ")";
   }
}
