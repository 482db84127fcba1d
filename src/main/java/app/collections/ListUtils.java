package app.collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.plus of one element: forwards to it. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
