package app.store.supplier;

/** The singleton ListFillAction appends to a list as a header item (its kinds 1 and 3). */
public final class EmptyHeader {
    public static final EmptyHeader instance = new EmptyHeader();

    private EmptyHeader() {
    }
}
