/*
 * Forwarder that sorts the given list in place with the comparator, so that list must be mutable.
 */
package w2;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8 holder (O numbering) of kotlin.collections.CollectionsKt.sortWith. */
public final class q_2 {
    private q_2() {
    }

    public static void s0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
