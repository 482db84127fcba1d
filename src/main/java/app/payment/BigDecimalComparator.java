/*
 * Orders BigDecimal amounts for raw Comparator users by casting both arguments and delegating to
 * ComparisonUtils.compareAmounts; any other argument type throws ClassCastException.
 */
package app.payment;

import java.math.BigDecimal;
import java.util.Comparator;

import app.format.ComparisonUtils;

/**
 * Сравнивает суммы {@link BigDecimal}.
 */
public final class BigDecimalComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return ComparisonUtils.compareAmounts((BigDecimal) lhs, (BigDecimal) rhs);
    }
}
