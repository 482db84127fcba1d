/*
 * Orders cart items by their product's category through Comparisons.compareValues, for use when
 * sorting them.
 */
package app.store.screen;

import java.util.Comparator;

import shared.Comparisons;

import app.store.CartItem;

public class ProductComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Comparisons.compareValues(((CartItem) obj).product.category, ((CartItem) obj2).product.category);
    }
}
