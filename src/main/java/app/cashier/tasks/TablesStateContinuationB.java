/*
 * A continuation frame for TablesFetcher.deleteTable. On resume it stores the result, sets the
 * high bit of muteEnabled and re-enters deleteTable with a null first argument and itself; owner
 * and tables are extra slots for that method.
 */
package app.cashier.tasks;

import java.util.List;

public final class TablesStateContinuationB extends y2.c_2 {
    public TablesFetcher owner;
    public List tables;
    public Object result;
    public int muteEnabled;

    public final TablesFetcher stateMachine;

    public TablesStateContinuationB(TablesFetcher fetcher, y2.c_2 completion) {
        super(completion);
        stateMachine = fetcher;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.muteEnabled |= Integer.MIN_VALUE;
        return stateMachine.deleteTable(null, this);
    }
}
