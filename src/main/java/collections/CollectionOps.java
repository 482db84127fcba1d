package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Made-up holder of kotlin.collections.CollectionsKt minus and plus of one element: forwards to
 * them.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List minus(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
