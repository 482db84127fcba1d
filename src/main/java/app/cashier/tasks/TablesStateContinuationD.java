/*
 * A continuation frame for TablesFetcher.refreshTables. On resume it stores the result, sets the
 * high bit of muteEnabled and re-enters refreshTables with itself; owner and the Z2.a_2 lock are
 * extra slots for that method.
 */
package app.cashier.tasks;

public final class TablesStateContinuationD extends y2.c_2 {
    public TablesFetcher owner;
    public Z2.a_2 lock;
    public Object result;
    public int muteEnabled;

    public final TablesFetcher stateMachine;

    public TablesStateContinuationD(TablesFetcher fetcher, y2.c_2 completion) {
        super(completion);
        stateMachine = fetcher;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.muteEnabled |= Integer.MIN_VALUE;
        return stateMachine.refreshTables(this);
    }
}
