package packaging;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/** The supply form's choices of base units and pack labels, and how it writes a quantity. */
public final class UnitConstants {
    public static final List<String> units = Arrays.asList("шт", "кг", "г", "л", "мл");
    public static final List<String> packLabels = Arrays.asList("упак", "кор", "ящ", "бут", "пачка");

    private UnitConstants() {
    }

    /** Without trailing zeros: 1.50 -> "1.5", 2.0 -> "2". */
    public static String formatQuantity(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** A quantity or price as the row editor writes it back into its text field (formatQuantity). */
    public static String format(double value) {
        return formatQuantity(value);
    }
}
