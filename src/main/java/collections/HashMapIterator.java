/*
 * Walks the slots of a HashMapBuilder by index, skipping slots whose presence value is negative,
 * and removes the entry last returned after checking that the builder's modCount still equals the
 * count this iterator captured. The same fields also serve a ByteBuffer view, where map holds the
 * buffer, lastReturned a base offset and expectedModCount a bound for readShort. The no-argument
 * constructor creates the shared SharedInstance if none exists yet.
 */
package collections;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import maps.HashMapBuilder;

import shared.SharedInstance;

public abstract class HashMapIterator {

    public int expectedModCount;
    public int index;
    public int lastReturned;
    // Holds either a HashMapBuilder or a ByteBuffer, depending on use.
    public Object map;

    public HashMapIterator() {
        if (SharedInstance.instance == null) {
            SharedInstance.instance = new SharedInstance(3);
        }
    }

    // Reads a short at the given offset when it lies within the bound, otherwise 0.
    public int readShort(int i) {
        // Offsets at or past the bound give 0 without reading; with base 8 and bound 4,
        // readShort(2) reads bytes 10-11 and readShort(4) returns 0.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((HashMapBuilder) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipEmpty() {
        // hasNext compares index against length only, so it depends on this loop having moved
        // index past empty slots first.
        while (this.index < ((HashMapBuilder) this.map).length && ((HashMapBuilder) this.map).presenceArray[this.index] < 0) {
            this.index++;
        }
    }

    public boolean hasNext() {
        return this.index < ((HashMapBuilder) this.map).length;
    }

    public void remove() {
        HashMapBuilder builder = (HashMapBuilder) this.map;
        checkForComodification();
        // A value of -1 means no current element, and remove sets it back to -1, so two removes in
        // a row fail here.
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        builder.checkIsMutable();
        ((HashMapBuilder) this.map).removeEntryAt(this.lastReturned);
        this.lastReturned = -1;
        // Takes the builder's new modCount so this iterator's own removal is not reported as a
        // concurrent change on the next check.
        this.expectedModCount = ((HashMapBuilder) this.map).modCount;
    }

    public HashMapIterator(int i) {}

}
