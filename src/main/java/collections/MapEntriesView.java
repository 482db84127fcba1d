/*
 * Exposes a TrieMap as a read-only set whose size, membership and iteration come straight from the
 * map. The view holds no elements of its own, so it reflects whatever map it was built with.
 */
package collections;

import app.counter.Counter;
import immutable.ReadOnlySet;
import java.util.Iterator;
import sets.BaseSet;
import support.MapIterator;
import trie.TrieMap;

public final class MapEntriesView extends BaseSet implements ReadOnlySet {
    /**
     * Shared empty instance over TrieMap.EMPTY, so its size is whatever that map reports.
     */
    public static final MapEntriesView EMPTY = new MapEntriesView(Counter.ZERO, Counter.ZERO, TrieMap.EMPTY);
    public final Object keyHolder;
    public final Object valueHolder;
    public final TrieMap map;

    public MapEntriesView(Object keyHolder, Object valueHolder, TrieMap map) {
        this.keyHolder = keyHolder;
        this.valueHolder = valueHolder;
        this.map = map;
    }

    @Override
    public final int getSize() {
        TrieMap map = this.map;
        map.getClass();
        return map.size;
    }

    @Override
    public final boolean contains(Object element) {
        // Membership tests a key, so contains is true for any object that is a key in the map.
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to MapIterator, seeded with keyHolder and the map.
        return new MapIterator(this.keyHolder, this.map);
    }
}
