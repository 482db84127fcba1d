/*
 * Immutable cash report that pairs a total in totalCash with the ArrayList of operations; it is
 * compared and hashed by both.
 */
package app.fiscal;

import java.util.ArrayList;

public final class FiscalCashReport {
   public final long totalCash;

   public final ArrayList operations;

   public FiscalCashReport(long totalCash, ArrayList operations) {
      this.totalCash = totalCash;
      this.operations = operations;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FiscalCashReport)) {
         return false;
      } else {
         FiscalCashReport that = (FiscalCashReport)other;
         if (this.totalCash != that.totalCash) {
            return false;
         } else {
            // ArrayList equality goes element by element and depends on order, so the same
            // operations in another order make two reports unequal.
            return this.operations.equals(that.operations);
         }
      }
   }

   public int hashCode() {
      // The result is totalCash hash * 31 + list hash.
      return this.operations.hashCode() + Long.hashCode(this.totalCash) * 31;
   }

   public String toString() {
      return "FiscalCashReport(totalCash=" + this.totalCash + ", operations=" + this.operations + ")";
   }
}
