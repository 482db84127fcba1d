/*
 * Keeps the locals of OutboxSyncManager.scheduleFlush across suspension: an owner reference and a
 * payload. m records the resumed value, sets the top bit of state and re-enters scheduleFlush.
 */
package app.sync;

/** Состояние корутины OutboxSyncManager.scheduleFlush. */
public final class FetchContinuation extends y2.c_2 {
    public Object result;
    public int state;
    public OutboxSyncManager firstStep;
    public Z2.c_2 payload;

    public final OutboxSyncManager owner;

    public FetchContinuation(OutboxSyncManager outboxSyncManager, y2.c_2 continuation) {
        super(continuation);
        this.owner = outboxSyncManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.scheduleFlush(this);
    }
}
