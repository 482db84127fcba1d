package app.orders;

/**
 * The tab of the main scaffold under the name app.printer.discovery.ServiceFactory reads it by: the tab enum is
 * O3.g_2 (ServiceFactory kind 3 starts the scaffold's route state on HALL).
 */
public final class OrderType {
    private OrderType() {
    }

    public static final O3.g_2 HALL = O3.g_2.HALL;
}
