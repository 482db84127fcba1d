/*
 * Static wrappers over Kotlin's collection functions for Java callers, each forwarding its
 * arguments; F, R, S and Z cast the library's result to ArrayList.
 */
package t2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 holder (L numbering) of kotlin.collections.CollectionsKt functions: forwards to them. R8 put the
 * size of F (chunked) first.
 */
public final class n_2 {
    private n_2() {
    }

    /**
     * The size comes before the iterable; for example, size 2 on [a, b, c] gives [[a, b], [c]].
     */
    public static ArrayList F(int size, Iterable iterable) {
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }

    public static List H(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object K(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /**
     * Each mask bit swaps one argument for joinToString's default: 1 makes the separator ", ", 2
     * the prefix "", 4 the postfix "", and 32 the transform null. The limit always stays -1 (no
     * limit) with "..." as the truncation text. For example, mask 6 keeps the separator and
     * transform but drops the prefix and postfix.
     */
    public static String O(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // mask marks the arguments left to their defaults, as joinToString$default reads it
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * plus builds a new list and leaves both inputs unchanged.
     */
    public static ArrayList R(Iterable iterable, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(iterable, elements);
    }

    public static ArrayList S(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List T(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List U(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List Y(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList Z(Iterable iterable) {
        return (ArrayList) CollectionsKt.toMutableList(iterable);
    }

    public static Set b0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
