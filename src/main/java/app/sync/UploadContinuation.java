package app.sync;

/** Состояние корутины OutboxSyncManager.enqueuePayment. */
public final class UploadContinuation extends y2.c_2 {
    public Object result;
    public int state;
    public String email;
    public String shiftId;
    public String tableId;
    public OutboxSyncManager outbox;
    public String login;
    public String orderNumber;
    public Object ordersData;
    public Object menuData;
    public String baseUrl;
    public String deviceKey;
    public String token;
    public long timestamp;

    public final OutboxSyncManager owner;

    public UploadContinuation(OutboxSyncManager outboxSyncManager, y2.c_2 continuation) {
        super(continuation);
        this.owner = outboxSyncManager;
    }

    /**
     * Resumption passes null for all fourteen value arguments. The only non-null argument is this
     * continuation, whose fields hold the email, ids, data and timestamp.
     */
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.enqueuePayment(null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
