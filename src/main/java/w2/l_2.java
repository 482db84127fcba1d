/*
 * Static forwarders to kotlin.collections Iterable functions. Each method hands its arguments to
 * CollectionsKt and returns the result unchanged, except where noted. No method keeps state, so
 * they can be called in any order.
 */
package w2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 holder (O numbering) of kotlin.collections.CollectionsKt functions: forwards to them. R8 put the
 * count of A0 (drop) first.
 */
public final class l_2 {
    private l_2() {
    }

    public static List x0(Iterable iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static boolean y0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List z0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /**
     * The count comes first here but second in drop: A0(2, [a, b, c]) returns [c], and a negative
     * count makes drop throw IllegalArgumentException.
     */
    public static List A0(int count, Iterable iterable) {
        return CollectionsKt.drop(iterable, count);
    }

    public static Object D0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * Each mask bit picks the default for one argument: bit 1 gives ", ", bit 2 and bit 4 give an
     * empty prefix and postfix, and bit 32 drops transform. The limit is always -1 and the
     * truncation marker always "...", whatever the mask says. Example: mask 6 with separator "; "
     * joins [1, 2] as "1; 2".
     */
    public static String H0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // mask marks the arguments left to their defaults, as joinToString$default reads it
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * plus returns a List, and the cast hands it to callers as an ArrayList.
     */
    public static ArrayList L0(Iterable iterable, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(iterable, elements);
    }

    public static ArrayList M0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /**
     * single throws on an empty iterable or one with more than one element, while singleOrNull
     * below returns null in both cases.
     */
    public static Object N0(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    public static Object O0(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    public static List P0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List Q0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * take throws IllegalArgumentException for a negative count and returns the whole list when
     * count exceeds the size.
     */
    public static List R0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List U0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set X0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List Y0(Iterable iterable, Iterable other) {
        return CollectionsKt.zip(iterable, other);
    }
}
