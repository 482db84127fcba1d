package app.orders.ui;

/** The orders screen's sizes under the holder name its click handlers and empty state read: OrderScreens'. */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static final float ITEM_GAP = OrderScreens.ITEM_GAP;
}
