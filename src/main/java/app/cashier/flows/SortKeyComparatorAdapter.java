package app.cashier.flows;

import java.util.Comparator;

/**
 * A comparator over another one, chosen by kind. Kind 3 (the settings screen's menu sections, MenuSectionsBuilder)
 * orders by the given comparator as it is; the sort that uses it is stable, so equal keys keep their order.
 */
public final class SortKeyComparatorAdapter implements Comparator<Object> {
    private final int kind;
    private final Comparator<Object> comparator;

    @SuppressWarnings("unchecked")
    public SortKeyComparatorAdapter(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        if (kind == 3) {
            return comparator.compare(left, right);
        }
        throw new IllegalStateException("SortKeyComparatorAdapter kind " + kind);
    }
}
