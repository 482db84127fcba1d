package app.orders.ui;

/**
 * The row contents of the order card's lists (OrderInfoContent), under the names it reads: the payments («Оплата»)
 * are OrderRowContent's payment rows, the details («О заказе») its fact rows.
 */
public final class OrderInfoTitles {
    private OrderInfoTitles() {
    }

    public static final W.a summaryTitle = OrderComposables.valueSlot;
    public static final W.a detailsTitle = OrderComposables.footerSlot;
}
