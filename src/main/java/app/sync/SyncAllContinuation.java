/*
 * Keeps the locals of OutboxSyncManager.flushOutbox across suspension, including a SyncResult and
 * a live Iterator, so a loop can carry on over the same items. m records the value, sets the top
 * bit of state and calls the static flushOutbox with the owner passed explicitly.
 */
package app.sync;

import java.util.Iterator;

import ru.bravevio.cashier.core.network.dto.SyncResult;

/** Состояние корутины OutboxSyncManager.flushOutbox. */
public final class SyncAllContinuation extends y2.c_2 {
    public Object result;
    public int state;
    public OutboxSyncManager firstStep;
    public SyncResult syncResult;
    public Iterator iterator;

    public final OutboxSyncManager owner;

    public SyncAllContinuation(OutboxSyncManager outboxSyncManager, y2.c_2 continuation) {
        super(continuation);
        this.owner = outboxSyncManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return OutboxSyncManager.flushOutbox(this.owner, this);
    }
}
