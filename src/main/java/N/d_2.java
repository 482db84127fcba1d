package N;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the R8 name N.d_2 (L numbering) where a file builds its own stack on it (ComposeUtils'
 * scroll-capture walk): MutableVector's e(index, list) addAll, m() isNotEmpty, o(index) removeAt, f its size.
 */
public final class d_2 {
    private final ArrayList items;
    public int f;

    public d_2(Object[] initial) {
        items = new ArrayList(initial.length);
    }

    public boolean e(int index, List elements) {
        boolean added = items.addAll(index, elements);
        f = items.size();
        return added;
    }

    public boolean m() {
        return f != 0;
    }

    public Object o(int index) {
        Object removed = items.remove(index);
        f = items.size();
        return removed;
    }
}
