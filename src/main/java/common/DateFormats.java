package common;

import app.format.MoneyAndDateFormatter;
import java.time.Instant;

/** MoneyAndDateFormatter's date and time under the name the orders list's order card (app.orders.ui.OrderInfoContent) calls. */
public final class DateFormats {
    private DateFormats() {
    }

    public static String formatDateTime(Instant instant) {
        return MoneyAndDateFormatter.formatDateTime(instant);
    }
}
