package dates;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** The purchase order card's date (app.cashier.tasks.CardContent 3): the app's date format in the device's zone. */
public final class DateFormats {
    public static final DateTimeFormatter date = app.format.MoneyAndDateFormatter.DATE_FORMAT.withZone(ZoneId.systemDefault());

    private DateFormats() {
    }
}
