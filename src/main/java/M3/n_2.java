package M3;

import java.math.BigDecimal;

import app.format.MoneyAndDateFormatter;

/** An amount in kopecks as the store's cart and orders show it (L numbering): 12345 gives "123,45 ₽". */
public final class n_2 {
    private n_2() {
    }

    public static String d(long kopecks) {
        return MoneyAndDateFormatter.formatPrice(BigDecimal.valueOf(kopecks).movePointLeft(2));
    }
}
