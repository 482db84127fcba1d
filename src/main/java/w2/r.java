package w2;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** R8 holder (O numbering) of kotlin.collections.CollectionsKt.addAll. */
public final class r {
    private r() {
    }

    public static boolean t0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
