/*
 * Orders StockEntry values by their item's sortKey through ComparisonUtils.compareValues; an
 * argument that is not a StockEntry fails the cast.
 */
package app.store.supplier;

import app.format.ComparisonUtils;
import app.store.StockEntry;
import java.util.Comparator;

public final class ProductComparator implements Comparator {
  @Override public int compare(Object a, Object b) { return ComparisonUtils.compareValues(((StockEntry) a).item.sortKey, ((StockEntry) b).item.sortKey); }
}
