package Y;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Adapter for the R8 name Y.r (O numbering): androidx.compose.runtime.snapshots.SnapshotStateList,
 * which the app creates. The real class is final, so this list holds one and forwards to it; reads
 * and writes go through the real list, so snapshots observe them. listIterator() gives the Y.v_2
 * adapter that the code casts it to.
 */
public final class r<E> extends AbstractList<E> implements RandomAccess {
    public final SnapshotStateList<E> list = new SnapshotStateList<>();

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        list.add(index, element);
    }

    @Override
    public E remove(int index) {
        return list.remove(index);
    }

    @Override
    public boolean add(E element) {
        return list.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return list.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return list.contains(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        return list.addAll(elements);
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public v_2<E> listIterator() {
        return new v_2<>(list.listIterator());
    }
}
