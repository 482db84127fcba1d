/*
 * Shift state for a closed shift: a byUs flag and a report summary that may be null, with value
 * equality over both.
 */
package app.fiscal;

public final class ShiftClosed implements ShiftState {
   public final boolean byUs;

   public final FiscalReportSummary report;

   public ShiftClosed(boolean byUs, FiscalReportSummary report) {
      this.byUs = byUs;
      this.report = report;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShiftClosed)) {
         return false;
      } else {
         ShiftClosed that = (ShiftClosed)other;
         // byUs is compared first, then the report, and both must match.
         if (this.byUs != that.byUs) {
            return false;
         } else {
            return J2.l_2.a(this.report, that.report);
         }
      }
   }

   public int hashCode() {
      // The hash is byUs hash * 31 + report hash, with a null report counting as 0.
      // Boolean.hashCode gives 1231 for true and 1237 for false, so byUs true with no report gives
      // 38161.
      int byUsHash = Boolean.hashCode(this.byUs);
      FiscalReportSummary report = this.report;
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
