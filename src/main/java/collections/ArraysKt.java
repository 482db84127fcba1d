package collections;

import java.util.List;

/** kotlin.collections.ArraysKt.asList under a made-up package: forwards to it. */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
