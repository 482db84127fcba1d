/*
 * Two shared instances, NATURAL and REVERSED, cover both orders, and reversed() returns the other
 * shared instance instead of wrapping this one. Example: compare(1, 2) is negative for NATURAL and
 * positive for REVERSED.
 */
package sorting;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// Compares Comparable values in natural order (mode 0) or in reversed order.
public final class ComparableOrder implements Comparator {
    public static final ComparableOrder NATURAL = new ComparableOrder(0);
    public static final ComparableOrder REVERSED = new ComparableOrder(1);

    public final int mode;

    public ComparableOrder(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any mode other than 0 takes the reversed branch, so new ComparableOrder(5) orders like
        // REVERSED. Null arguments fail the not-null checks in both branches.
        switch (this.mode) {
            case 0: {
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            }
            default: {
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return b.compareTo(a);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.mode) {
            case 0: return REVERSED;
            default: return NATURAL;
        }
    }
}
