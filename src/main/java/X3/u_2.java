package X3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Adapter for the R8 name X3.u_2 (O numbering): a holder R8 merged statics of several libraries
 * into (maps/obfuscated-R-Z.tsv). Members as callers need them; add, don't rename or remove.
 * g0: CoroutineContext.plus; c0: listOf(element).
 */
public final class u_2 {
    private u_2() {
    }

    public static CoroutineContext g0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static List c0(Object element) {
        return CollectionsKt.listOf(element);
    }
}
