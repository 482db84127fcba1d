package t2;

import java.util.Map;

/** R8 name (L numbering) of kotlin.collections.EmptyMap: field d is its instance. */
public final class w_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private w_2() {
    }
}
