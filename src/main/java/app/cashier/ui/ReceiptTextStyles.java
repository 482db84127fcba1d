package app.cashier.ui;

import androidx.compose.ui.text.TextStyle;
import theme.TypeScale;

/**
 * Text styles of the customer display's receipt (ReceiptComposables), beside theme.DisplayTypography's headline
 * and amount: line titles regular or bold, their amounts in tabular figures, captions and labels.
 */
public final class ReceiptTextStyles {
    public static final TextStyle titleRegular = TypeScale.textStyle(22f, 400, 28f);
    public static final TextStyle titleBold = TypeScale.textStyle(22f, 700, 28f);
    public static final TextStyle amountRegular = TypeScale.textStyle(22f, 400, 28f, true);
    public static final TextStyle amountBold = TypeScale.textStyle(24f, 700, 30f, true);
    public static final TextStyle subtitle = TypeScale.textStyle(20f, 400, 26f);
    public static final TextStyle label = TypeScale.textStyle(20f, 500, 26f);
    public static final TextStyle caption = TypeScale.textStyle(16f, 400, 22f);

    private ReceiptTextStyles() {
    }
}
