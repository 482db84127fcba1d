/*
 * Keeps the order total, three enable flags and three callbacks, and each call to c renders them
 * through ComposeUtils.showCheckoutButtons with the given composer.
 */
package app.cart;

import java.math.BigDecimal;

import app.ui.ComposeUtils;

/** [F2.e_2]-обёртка над [ComposeUtils#showCheckoutButtons]; `flags` — флаги изменений исходного вызова. */
public class SummaryBlock implements F2.e_2 {
    public final BigDecimal total;
    public final boolean canPay;
    public final boolean canSplit;
    public final boolean canPrint;
    public final F2.a_2 onPay;
    public final F2.a_2 onSplit;
    public final F2.a_2 onPrint;
    public final int flags;

    public SummaryBlock(BigDecimal total, boolean canPay, boolean canSplit, boolean canPrint,
            F2.a_2 onPay, F2.a_2 onSplit, F2.a_2 onPrint, int i) {
        this.total = total;
        this.canPay = canPay;
        this.canSplit = canSplit;
        this.canPrint = canPrint;
        this.onPay = onPay;
        this.onSplit = onSplit;
        this.onPrint = onPrint;
        this.flags = i;
    }

    @Override
    public final Object c(final Object composer, final Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The low bit is forced on before the value goes through L.d_2.R: stored flags of 6 become
        // 7, and 7 stays 7. The changed argument of c is not used.
        int updatedFlags = L.d_2.R(this.flags | 1);
        ComposeUtils.showCheckoutButtons(this.total, this.canPay, this.canSplit, this.canPrint,
                this.onPay, this.onSplit, this.onPrint, composerImpl, updatedFlags);
        return s2.z_2.a;
    }
}
