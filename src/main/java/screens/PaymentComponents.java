package screens;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Outlined.Wifi icon of a network printer's row (app.cashier.ui.IconLambda builds it on first use). */
public final class PaymentComponents {
    private PaymentComponents() {
    }

    public static ImageVector wifiIcon;
}
