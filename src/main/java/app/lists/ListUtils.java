package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.take: forwards to it. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
