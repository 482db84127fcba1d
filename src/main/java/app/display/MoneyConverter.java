package app.display;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyConverter {

    // Converts an amount to hundredths, rounding half up.
    public static long toMinorUnits(BigDecimal bigDecimal) {
        J2.l_2.e(bigDecimal, "value");
        // For example, 12.345 becomes 1234.5 and then 1235, while -0.005 rounds away from zero to
        // -1.
        return bigDecimal.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
