/*
 * Bundles several comparisons into one class, with comparatorId choosing what compare does. Id 0
 * compares categories by order, 1 compares BigDecimal values, 2 compares network interfaces by a
 * "wlan" test on their names, and any other id compares SortKey keys. Each case casts both
 * arguments, so an instance must only receive objects of the type its id expects or compare throws
 * ClassCastException.
 */
package menu;

import O2.q_2;

import c3.h_2;

import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.util.Comparator;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

import sorting.SortKey;

public final class SortComparator implements Comparator {

    public final int comparatorId;

    public SortComparator(int comparatorId) {
        this.comparatorId = comparatorId;
    }

    @Override
    public final int compare(Object object, Object object1) {
        switch(this.comparatorId) {
            case 0:
                // Used by MenuUiState.getCategories to order menu categories.
                return h_2.j(((MenuCategoryDto)object).order, ((MenuCategoryDto)object1).order);
            case 1:
                return h_2.j(((BigDecimal)object), ((BigDecimal)object1));
            case 2: {
                // Reverse order: the second interface's result comes first.
                Boolean secondMatch = q_2.Y(((NetworkInterface)object1).getName(), "wlan", false);
                return h_2.j(secondMatch, q_2.Y(((NetworkInterface)object).getName(), "wlan", false));
            }
            default:
                // Every id outside 0 to 2 lands here.
                return h_2.j(((SortKey)object).key, ((SortKey)object1).key);
        }
    }
}
