/*
 * Dispatches a one-argument call on a kind fixed at construction. Kinds 0 to 11 turn the argument
 * into an int with intValue and call get on the captured list at that position. Any other kind
 * passes the argument unchanged to each list element in index order. Both fields are final, so an
 * instance always takes the same branch.
 */
package app.cashier.tasks;

import java.util.List;

/**
 * Merged list lambdas: kinds 0 to 11 read the item at the given index, the
 * default kind passes the argument to every callback in the list.
 */
public final class ItemListInvoker extends G2.m_2
        implements F2.c_2 {

    /**
     * Values outside 0 to 11, negatives included, reach the forwarding branch.
     */
    public final int kind;
    /**
     * Held by reference, not copied. For the forwarding kind every element must implement F2.c_2,
     * or the cast in invoke throws ClassCastException.
     */
    public final List items;

    public ItemListInvoker(final int kind, final List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
        case 0: {
            final List cart = (List)this.items;
            // intValue truncates, so 2.9 becomes index 2. A null argument throws
            // NullPointerException.
            final int index = ((Number)p1).intValue();
            // An index outside 0 to size-1 makes get throw IndexOutOfBoundsException. The element
            // itself is not kept, and the branch returns null whatever the list holds.
            cart.get(index);
            return null;
        }
        case 1: {
            final List rows = (List)this.items;
            final int index2 = ((Number)p1).intValue();
            rows.get(index2);
            return null;
        }
        case 2: {
            final List rows2 = (List)this.items;
            final int index3 = ((Number)p1).intValue();
            rows2.get(index3);
            return null;
        }
        case 3: {
            final List rows3 = (List)this.items;
            final int index4 = ((Number)p1).intValue();
            rows3.get(index4);
            return null;
        }
        case 4: {
            final List rows4 = (List)this.items;
            final int index5 = ((Number)p1).intValue();
            rows4.get(index5);
            return null;
        }
        case 5: {
            final List rows5 = (List)this.items;
            final int index6 = ((Number)p1).intValue();
            rows5.get(index6);
            return null;
        }
        case 6: {
            final List rows6 = (List)this.items;
            final int index7 = ((Number)p1).intValue();
            rows6.get(index7);
            return null;
        }
        case 7: {
            final List rows7 = (List)this.items;
            final int index8 = ((Number)p1).intValue();
            rows7.get(index8);
            return null;
        }
        case 8: {
            final List rows8 = (List)this.items;
            final int index9 = ((Number)p1).intValue();
            rows8.get(index9);
            return null;
        }
        case 9: {
            final List rows9 = (List)this.items;
            final int index10 = ((Number)p1).intValue();
            rows9.get(index10);
            return null;
        }
        case 10: {
            final List rows10 = (List)this.items;
            final int index11 = ((Number)p1).intValue();
            rows10.get(index11);
            return null;
        }
        case 11: {
            final List items = (List)this.items;
            final int index12 = ((Number)p1).intValue();
            items.get(index12);
            return null;
        }
        default: {
            final List items2 = (List)this.items;
            // Size is read once, so elements a callback appends during the loop are not invoked.
            // Removals can make a later get throw.
            final int size = items2.size();
            for (int i = 0; i < size; i++) {
                ((F2.c_2)items2.get(i)).invoke(p1);
            }
            // An empty list invokes nothing and still returns this same value.
            return s2.z_2.a;
        }
        }
    }
}
