package app.store.supplier;

/** The singleton ListFillAction appends to a list as a header item (its kinds 1 and 3). */
public final class ListHeader {
    public static final ListHeader instance = new ListHeader();

    private ListHeader() {
    }
}
