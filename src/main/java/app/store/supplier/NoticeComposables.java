package app.store.supplier;

public abstract class NoticeComposables {
    /**
     * Shared wrapper for StoreActionContent kind 1, the stock-received label.
     */
    public static final W.a notice = new W.a(StoreActionContent.noticeInstance, false, -1397252435);

}
