package app.fiscal;

/** A fiscal journal record; SortKeyComparator kind 8 lists records newest first by sortKey. */
public final class FiscalRecord {
    public final long sortKey;

    public FiscalRecord(long sortKey) {
        this.sortKey = sortKey;
    }
}
