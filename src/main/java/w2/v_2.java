package w2;

import java.util.Set;

/** R8 name (O numbering) of kotlin.collections.EmptySet: field d is its instance. */
public final class v_2 {
    public static final Set d = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
