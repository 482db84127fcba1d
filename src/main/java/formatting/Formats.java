package formatting;

import java.time.format.DateTimeFormatter;

/**
 * The supply and supplier cards' formats (app.cashier.tasks.CardContent) under the holder name they call:
 * money in kopecks and the supply's date and time, as the supplies screen shows them.
 */
public final class Formats {
    /** A supply's date and time ("d MMM, HH:mm", the device's zone). */
    public static final DateTimeFormatter dateTime = app.cashier.stock.SuppliesScreenKt.dateTimeFormatter;

    private Formats() {
    }

    /** An amount in kopecks as the supplies screen prints it. */
    public static String money(long kopecks) {
        return app.cashier.stock.SuppliesScreenKt.formatKopecks(kopecks);
    }
}
