package w2;

import java.util.List;

/** R8 name (O numbering) of kotlin.collections.EmptyList: field d is its instance. */
public final class t_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
