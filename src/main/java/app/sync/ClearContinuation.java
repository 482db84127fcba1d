/*
 * Holds the suspended state of OutboxSyncManager.getOutboxStats between resumptions; m stores the
 * resumed value in result, sets the highest bit of state and calls getOutboxStats again with this
 * same object.
 */
package app.sync;

/** Состояние корутины OutboxSyncManager.getOutboxStats. */
public final class ClearContinuation extends y2.c_2 {
    public Object result;
    public int state;
    public int checkpoint;
    public OutboxSyncManager firstStep;

    public final OutboxSyncManager owner;

    public ClearContinuation(OutboxSyncManager outboxSyncManager, y2.c_2 continuation) {
        super(continuation);
        this.owner = outboxSyncManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getOutboxStats(this);
    }
}
