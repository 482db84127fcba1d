/*
 * Continuation for refresh. On resume, o stores the delivered value in input, sets the sign bit of
 * stateBits and calls refresh again with this same object.
 */
package app.tables;

// Suspend state for TableStore.refresh.
public final class InputState extends B2.c_2 {
    public TableStore store;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object input;
    public int stateBits;
    public final TableStore dispatcher;

    public InputState(TableStore tableDao, B2.c_2 continuation) {
        super(continuation);
        this.dispatcher = tableDao;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.dispatcher.refresh(this);
    }
}
