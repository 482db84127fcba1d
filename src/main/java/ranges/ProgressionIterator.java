/*
 * Iterates an integer progression from first to last by step, with the end test kept in a public
 * flag.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** kotlin's IntProgressionIterator with its hasNext flag readable as the field the callers test. */
public final class ProgressionIterator implements Iterator<Integer> {
    private final int step;
    private final int last;
    public boolean hasMore;
    private int next;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // Empty when the step points away from last: first 5, last 1, step 1 yields nothing.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stops on equality, so last must be first plus a multiple of step: 1, 7, 3 yields 1, 4,
        // 7.
        if (value == last) {
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
