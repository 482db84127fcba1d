package app.store.supplier;

/** Composable singletons of the supplier screens. */
public abstract class StoreComposables {
    /**
     * Each singleton wraps one shared content instance under its own fixed integer, so every use
     * reuses the same lambda.
     */
    public static final W.a imageSlot = new W.a(StoreImageContent.instance, false, 2088681663);

    public static final W.a barStandard = new W.a(BarContent.standard, false, -450296872);
    public static final W.a closeIcon = new W.a(StoreActionContent.closeIconInstance, false, -1567530002);
    /** The action icon (app.payment.PrintQueue variant 5's icon button): the one OrderUiKt's ActionButton shows, undescribed. */
    public static final W.a actionIcon = new W.a(new app.cashier.ui.ScreenContent(null, 3), false, 1705929138);

}
