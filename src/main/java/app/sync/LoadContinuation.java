/*
 * Keeps the locals of OutboxSyncManager.clearOutbox across suspension, including a checkpoint
 * counter. m records the resumed value, sets the top bit of state and re-enters clearOutbox with
 * this object.
 */
package app.sync;

/** Состояние корутины OutboxSyncManager.clearOutbox. */
public final class LoadContinuation extends y2.c_2 {
    public Object result;
    public int state;
    public int checkpoint;
    public OutboxSyncManager firstStep;

    public final OutboxSyncManager owner;

    public LoadContinuation(OutboxSyncManager outboxSyncManager, y2.c_2 continuation) {
        super(continuation);
        this.owner = outboxSyncManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.clearOutbox(this);
    }
}
