package collections;

import kotlin.collections.CollectionsKt;

/** Made-up holder of kotlin.collections.CollectionsKt.throwCountOverflow: forwards to it. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
