/*
 * A continuation frame for TablesStore.fetchTables. On resume it stores the result and sets the
 * high bit of muteEnabled, then re-enters fetchTables with itself.
 */
package app.cashier.tasks;

public final class MenuStateContinuation extends y2.c_2 {
    public Object result;
    public int muteEnabled;

    public final TablesStore stateMachine;

    public MenuStateContinuation(TablesStore store, y2.c_2 completion) {
        super(completion);
        stateMachine = store;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.muteEnabled |= Integer.MIN_VALUE;
        return stateMachine.fetchTables(this);
    }
}
