package app.format;

import java.util.Collections;
import java.util.List;

/** A read-only list of one element. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
