package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.getLastIndex: forwards to it. */
public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
