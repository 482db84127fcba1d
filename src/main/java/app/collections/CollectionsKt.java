/*
 * Forwards array and list helpers to the Kotlin standard library; lastIndex and getLastIndex are
 * two names for the same result.
 */
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * kotlin.collections.CollectionsKt under a made-up name (lastIndex is getLastIndex; asList is
 * ArraysKt.asList): forwards to the library.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * Size minus one: a list of 3 gives 2, and an empty list gives -1.
     */
    public static int getLastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /**
     * Lists every array element in order; the overload below wraps a single element.
     */
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Throws ArithmeticException, as the library does when an index counter overflows Int.
     */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
