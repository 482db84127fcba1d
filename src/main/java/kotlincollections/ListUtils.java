package kotlincollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.plus (plusElement adds one element): forwards to it. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The library builds the result as an ArrayList; R8's callers take it as one. */
    public static ArrayList plusElement(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
