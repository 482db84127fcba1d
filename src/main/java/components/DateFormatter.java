package components;

import app.format.MoneyAndDateFormatter;
import java.time.Instant;

/** A date and time as the lists show it (see {@link MoneyAndDateFormatter#formatDateTime}). */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDateTime(Instant instant) {
        return MoneyAndDateFormatter.formatDateTime(instant);
    }
}
