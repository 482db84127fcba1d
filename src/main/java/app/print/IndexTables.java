/*
 * Pairs a HashMap and a HashSet in one holder; the references are final, but the collections
 * themselves remain mutable.
 */
package app.print;

import java.util.HashMap;
import java.util.HashSet;

public final class IndexTables {
    public final HashMap map;
    public final HashSet set;

    public IndexTables(final HashMap map, final HashSet set) {
        this.map = map;
        this.set = set;
    }
}
