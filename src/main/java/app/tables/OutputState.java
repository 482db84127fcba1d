/*
 * Continuation for loadTables. On resume, o records the delivered value in output, sets the sign
 * bit of stateBits and calls loadTables again with itself.
 */
package app.tables;

// Suspend state for TablesRepository.loadTables.
public final class OutputState extends B2.c_2 {
    public final TablesRepository processor;
    public Object output;
    public int stateBits;

    public OutputState(TablesRepository tablesRepository, B2.c_2 continuation) {
        super(continuation);
        this.processor = tablesRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.output = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.processor.loadTables(this);
    }
}
