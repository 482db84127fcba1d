package t2;

import java.util.List;

/** R8 name (L numbering) of kotlin.collections.EmptyList: field d is its instance. */
public final class v_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private v_2() {
    }
}
