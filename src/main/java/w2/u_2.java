package w2;

import java.util.Map;

/** R8 name (O numbering) of kotlin.collections.EmptyMap: field d is its instance. */
public final class u_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
