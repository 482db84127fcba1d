/*
 * Compares FiscalIntentEntity creation times, and is used to order unpaid receipts.
 */
package app.fiscal.receipt;

import app.db.FiscalIntentEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders intents by creation time, oldest first. */
public final class ReceiptTimeComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // compareValues ranks null below any value, so intents without a creation time come first.
      return ComparisonsKt.compareValues(((FiscalIntentEntity) a).getCreatedAt(), ((FiscalIntentEntity) b).getCreatedAt());
   }
}
