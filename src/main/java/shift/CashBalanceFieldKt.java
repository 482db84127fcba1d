package shift;

import androidx.compose.runtime.Composer;
import java.math.BigDecimal;

/** The cash field under the name the shift cards call it by: ShiftScreenKt.cashAmountField. */
public final class CashBalanceFieldKt {
  private CashBalanceFieldKt() {
  }

  public static void CashBalanceField(BigDecimal amount, F2.c_2 onAmountChange, boolean enabled, Composer composer, int changed) {
    ShiftScreenKt.cashAmountField(amount, onAmountChange, enabled, composer, changed);
  }
}
