package app.collections;

import kotlin.collections.ArraysKt;

/** Made-up holder of kotlin.collections.ArraysKt.fill over the whole array: forwards to it. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fill(Object[] array, Object element) {
        ArraysKt.fill(array, element, 0, array.length);
    }
}
