package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Made-up name of kotlin.collections.EmptySet: EMPTY is the empty set. */
public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private EmptySets() {
    }
}
