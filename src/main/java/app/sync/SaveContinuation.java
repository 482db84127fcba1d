/*
 * Keeps only the resumed value and state for ToggleCallback.saveTable. m records the value, sets
 * the top bit of state and re-enters saveTable.
 */
package app.sync;

/** Состояние корутины ToggleCallback.saveTable. */
public final class SaveContinuation extends y2.c_2 {
    public Object result;
    public int state;

    public final ToggleCallback owner;

    public SaveContinuation(ToggleCallback toggleCallback, y2.c_2 continuation) {
        super(continuation);
        this.owner = toggleCallback;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveTable(this);
    }
}
