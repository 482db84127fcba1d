package G2;

import java.util.Iterator;

/**
 * R8 name (L numbering) of kotlin's iterators, merged into one class chosen by an id. The tree uses
 * id 6, the iterator of a list such as an enum's entries: the list's own iterator.
 */
public final class b_2 implements Iterator {
    private final Iterator iterator;

    public b_2(int id, Object source) {
        this.iterator = ((Iterable) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
