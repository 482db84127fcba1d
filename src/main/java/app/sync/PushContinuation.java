/*
 * Keeps the locals of ToggleCallback.pushLocalToCloud across suspension: two ToggleCallback
 * references and a baseUrl string. m records the resumed value, sets the top bit of state and
 * re-enters pushLocalToCloud.
 */
package app.sync;

/** Состояние корутины ToggleCallback.pushLocalToCloud. */
public final class PushContinuation extends y2.c_2 {
    public Object result;
    public int state;
    public ToggleCallback firstStep;
    public ToggleCallback secondStep;
    public String baseUrl;

    public final ToggleCallback owner;

    public PushContinuation(ToggleCallback toggleCallback, y2.c_2 continuation) {
        super(continuation);
        this.owner = toggleCallback;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.pushLocalToCloud(this);
    }
}
