package app.cashier.ui3;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.math.BigDecimal;

/**
 * R8 merged the composables and helpers of several screens into one holder under this name. Each
 * member here forwards to the screen's own code; parts add the members their screens call.
 */
public final class CashierDialogs {
    /** The cache of the top bars' auto-mirrored back arrow (app.format.ToolbarIconContent builds it once). */
    public static ImageVector autoMirroredArrowBack;

    private CashierDialogs() {
    }

    /** A money amount as the payment texts show it ("123,45"). */
    public static String formatAmount(BigDecimal value) {
        return app.format.MoneyAndDateFormatter.formatAmount(value);
    }
}
