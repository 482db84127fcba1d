package app.ordering;

/** An entry of a list kept in a given order; SortKeyComparator kind 6 sorts by position. */
public final class OrderedEntry {
    public final int position;

    public OrderedEntry(int position) {
        this.position = position;
    }
}
