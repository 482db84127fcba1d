package t2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Made-up holder of the empty list (kotlin.collections.EmptyList): forwards to the library. */
public final class CollectionDefaults {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private CollectionDefaults() {
    }
}
