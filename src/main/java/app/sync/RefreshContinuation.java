/*
 * Keeps the locals of ToggleCallback.refreshHot across suspension, including a snapshot value. m
 * records the resumed value, sets the top bit of state and re-enters refreshHot with this object.
 */
package app.sync;

/** Состояние корутины ToggleCallback.refreshHot. */
public final class RefreshContinuation extends y2.c_2 {
    public Object result;
    public int state;
    public ToggleCallback firstStep;
    public Z2.a_2 snapshot;

    public final ToggleCallback owner;

    public RefreshContinuation(ToggleCallback toggleCallback, y2.c_2 continuation) {
        super(continuation);
        this.owner = toggleCallback;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshHot(this);
    }
}
