/*
 * Draws one of two fixed body-text notices, chosen by kind. Kind 0 says that no payments without a
 * receipt are waiting for this register; any other value says that no refunds are waiting. Both
 * branches run the same skip test and pass AppTypography.body and the theme text color to F1_2.b.
 */
package app.fiscal.receipt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import K.F1_2;

import theme.AppTheme;
import theme.AppTypography;

public final class NoticeTextContent implements I2.e_2 {
    /**
     * Shared instances for kinds 0 and 1, wrapped by PaymentNoticeComposables and
     * RefundNoticeComposables.
     */
    public static final NoticeTextContent noPayments = new NoticeTextContent(0);
    public static final NoticeTextContent noRefunds = new NoticeTextContent(1);
    public final int kind;

    public NoticeTextContent(int i) {
        this.kind = i;
    }

    /**
     * obj is the Composer and obj2 a Number of flags. When the low two bits of obj2 equal 2 and
     * getSkipping is true, skipToGroupEnd runs instead of drawing. For example, flags 6 with
     * skipping give 6 & 3 = 2 and skip, while flags 5 give 1 and draw.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    TextStyle style = AppTypography.body;
                    F1_2.b("Оплат без чека, которые ждут эту кассу, нет.", null, AppTheme.colors().text, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, $composer, 6, 0, 65530);
                } else {
                    $composer.skipToGroupEnd();
                }
                return v2.z_2.a;
            }
            default: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    TextStyle style = AppTypography.body;
                    F1_2.b("Возвратов, которые ждут эту кассу, нет.", null, AppTheme.colors().text, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, $composer, 6, 0, 65530);
                } else {
                    $composer.skipToGroupEnd();
                }
                return v2.z_2.a;
            }
        }
    }
}
