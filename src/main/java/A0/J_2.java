package A0;

import java.util.Comparator;

/**
 * R8 lambda group of comparators (O numbering), chosen by kind. Kind 4: the table screen's table order
 * (OrderScreens.tableComparator), the comparator it wraps (app.cart.SortComparator kind 0, by table number).
 */
public final class J_2 implements Comparator {
    public final int kind;
    public final Comparator wrapped;

    public J_2(int kind, Comparator wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return this.wrapped.compare(a, b);
    }
}
