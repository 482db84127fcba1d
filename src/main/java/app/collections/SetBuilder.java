/*
 * A set whose elements are stored as the keys of a MapBuilder. add goes through addKey; contains,
 * remove and clear delegate to the builder's key operations; iteration uses MapBuilderIterator
 * with kind 1, the same kind MapBuilderView uses for keys; the size comes from backing.length.
 * Bulk operations call checkIsMutable and then hand off to the superclass.
 */
package app.collections;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class SetBuilder extends w2.g_2 implements Serializable {

    /**
     * Wraps MapBuilder.EMPTY, so every user of EMPTY shares that one builder.
     */
    public static final SetBuilder EMPTY;

    public final MapBuilder backing;

    static {
        MapBuilder mapBuilder = MapBuilder.EMPTY;
        EMPTY = new SetBuilder(MapBuilder.EMPTY);
    }

    public SetBuilder(MapBuilder mapBuilder) {
        super(0);
        J2.l_2.e(mapBuilder, "backing");
        this.backing = mapBuilder;
    }

    public SetBuilder() {
        // Each set built this way owns a fresh builder that it shares with no other set.
        this(new MapBuilder());
    }

    public boolean add(Object obj) {
        // Returns true only when addKey gives a non-negative index.
        return this.backing.addKey(obj) >= 0;
    }

    public boolean addAll(Collection collection) {
        J2.l_2.e(collection, "elements");
        this.backing.checkIsMutable();
        // The mutability check runs before the superclass adds anything, even for an empty
        // collection.
        return super.addAll(collection);
    }

    public void clear() {
        this.backing.clear();
    }

    public boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    public Iterator iterator() {
        return new MapBuilderIterator(this.backing, 1);
    }

    public boolean remove(Object obj) {
        MapBuilder mapBuilder = this.backing;
        mapBuilder.checkIsMutable();
        // A negative index means the element is absent, and nothing is removed.
        int iH = mapBuilder.findKey(obj);
        if (iH < 0) {
            return false;
        }
        mapBuilder.removeEntryAt(iH);
        return true;
    }

    public boolean removeAll(Collection collection) {
        J2.l_2.e(collection, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }

    public boolean retainAll(Collection collection) {
        J2.l_2.e(collection, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }

    public int a() {
        return this.backing.length;
    }
}
