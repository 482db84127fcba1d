/*
 * Each ListIterator call passes straight to the wrapped iterator, so order, indexes, exceptions
 * and any change made through remove, set or add come from it and its list unchanged.
 */
package V;

import java.util.ListIterator;

/**
 * Adapter for the R8 name V.u_2 (L numbering): androidx.compose.runtime.snapshots.StateListIterator,
 * the iterator of a SnapshotStateList; forwards to the real one (from V.q_2.listIterator()).
 */
public final class u_2<E> implements ListIterator<E> {
    /**
     * The one iterator every method forwards to, fixed at construction.
     */
    private final ListIterator<E> iterator;

    /**
     * Package-private, so only code in package V, such as the list's listIterator(), builds one; a
     * null iterator is not checked and fails on first use.
     */
    u_2(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public E previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    /**
     * Under the ListIterator contract, remove and set apply to the element last returned by next
     * or previous.
     */
    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public void set(E element) {
        iterator.set(element);
    }

    @Override
    public void add(E element) {
        iterator.add(element);
    }
}
