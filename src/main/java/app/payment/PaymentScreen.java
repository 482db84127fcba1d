package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.math.BigDecimal;

/**
 * PaymentScreenKt under the name the table screen's payment panel (app.tables.ComposeBlock) uses: its spacing, and
 * PaymentContent = paymentMethodSection (state, total, QR code, method/cash/split/discount handlers, modifier).
 */
public abstract class PaymentScreen extends PaymentScreenKt {
    public static void PaymentContent(PaymentUiState state, BigDecimal total, String qrCode, I2.c_2 onMethodSelected,
            I2.c_2 onCashCommit, I2.c_2 onSplitCommit, I2.c_2 onDiscountSelected, Modifier modifier, Composer composer,
            int changed) {
        paymentMethodSection(state, total, qrCode, onMethodSelected, onCashCommit, onSplitCommit, onDiscountSelected,
                modifier, composer, changed);
    }
}
