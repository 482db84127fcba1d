/*
 * A live Collection view over a MapBuilder that acts on either its entries or its keys, depending
 * on the mode fixed at construction. Every method switches on that mode and reads or writes the
 * shared backing builder directly, so changes made through the view reach the builder and the
 * view's answers follow it. Adding always throws UnsupportedOperationException. Single removals
 * look up a slot with findKey and then call removeEntryAt. Bulk removals call checkIsMutable and
 * then hand off to the superclass.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Mode 0 views the map's entries, any other mode views its keys.
public final class MapBuilderView extends w2.g_2 {

    /**
     * Set once in the constructor and never changed, so a view keeps one behaviour for its whole
     * life.
     */
    public final int mode;

    /**
     * Shared with the map and any other views; this view holds no copy of its data.
     */
    public final MapBuilder backing;

    public MapBuilderView(MapBuilder mapBuilder, int i3) {
        super(0);
        this.mode = i3;
        this.backing = mapBuilder;
    }

    /**
     * Both modes report backing.length, so the view's count always equals the builder's.
     */
    public int a() {
        switch (this.mode) {
            case 0:
                return this.backing.length;
            default:
                return this.backing.length;
        }
    }

    /**
     * Neither mode inserts. Mode 0 casts first, so a non-entry argument fails with
     * ClassCastException rather than UnsupportedOperationException.
     */
    public boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                J2.l_2.e(entry, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                J2.l_2.e(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                J2.l_2.e(collection, "elements");
                throw new UnsupportedOperationException();
        }
    }

    public void clear() {
        switch (this.mode) {
            case 0:
                this.backing.clear();
                return;
            default:
                this.backing.clear();
                return;
        }
    }

    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-entry object is never reported as present in entry mode; only Map.Entry
                // arguments reach containsEntry.
                return !(obj instanceof Map.Entry) ? false : this.backing.containsEntry((Map.Entry) obj);
            default:
                return this.backing.containsKey(obj);
        }
    }

    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                J2.l_2.e(collection, "elements");
                // Entry mode asks the builder to test the whole collection in one call; key mode
                // falls back to the superclass's containsAll.
                return this.backing.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    public boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.backing.isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The second argument follows the mode: 0 here, 1 for keys, the same value
                // SetBuilder passes for its key iterator.
                return new MapBuilderIterator(this.backing, 0);
            default:
                return new MapBuilderIterator(this.backing, 1);
        }
    }

    public boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                MapBuilder mapBuilder = this.backing;
                // The mutability check runs before the lookup, so it happens even when no entry
                // matches.
                mapBuilder.checkIsMutable();
                // A negative index means the key is absent, and remove then returns false.
                int iH = this.backing.findKey(entry.getKey());
                if (iH < 0) {
                    return false;
                }
                // Values are stored at the same index findKey returns for the key. For key k
                // holding 5, removing (k, 6) finds the slot but fails the value test, returns
                // false and leaves the map unchanged.
                Object[] objArr = this.backing.valuesArray;
                J2.l_2.b(objArr);
                if (!J2.l_2.a(objArr[iH], entry.getValue())) {
                    return false;
                }
                this.backing.removeEntryAt(iH);
                return true;
            default:
                // Key mode removes the whole entry for the key, whatever its value.
                MapBuilder mapBuilder2 = this.backing;
                mapBuilder2.checkIsMutable();
                int iH2 = mapBuilder2.findKey(obj);
                if (iH2 < 0) {
                    return false;
                }
                mapBuilder2.removeEntryAt(iH2);
                return true;
        }
    }

    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                J2.l_2.e(collection, "elements");
                // The mutability check runs before the bulk removal, so it runs even for an empty
                // argument.
                this.backing.checkIsMutable();
                return super.removeAll(collection);
            default:
                J2.l_2.e(collection, "elements");
                this.backing.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                J2.l_2.e(collection, "elements");
                // As in removeAll, the check runs before any element is visited.
                this.backing.checkIsMutable();
                return super.retainAll(collection);
            default:
                J2.l_2.e(collection, "elements");
                this.backing.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
