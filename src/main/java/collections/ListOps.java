/*
 * Concatenates lists through the standard library's plus.
 */
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.plus: forwards to it. */
public final class ListOps {
    private ListOps() {
    }

    /**
     * Returns a new list: the collection's elements first, then the iterable's. Neither input is
     * changed; [1, 2] plus [3] gives [1, 2, 3].
     */
    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
