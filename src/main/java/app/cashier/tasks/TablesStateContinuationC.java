/*
 * A continuation frame for TablesFetcher.restoreFromCache. On resume it stores the result, sets
 * the high bit of muteEnabled and re-enters restoreFromCache with itself; owner is an extra slot
 * for that method.
 */
package app.cashier.tasks;

public final class TablesStateContinuationC extends y2.c_2 {
    public TablesFetcher owner;
    public Object result;
    public int muteEnabled;

    public final TablesFetcher stateMachine;

    public TablesStateContinuationC(TablesFetcher fetcher, y2.c_2 completion) {
        super(completion);
        stateMachine = fetcher;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.muteEnabled |= Integer.MIN_VALUE;
        return stateMachine.restoreFromCache(this);
    }
}
