package app.cashier.ui;

import androidx.compose.runtime.Composer;
import theme.AppTypography;

/**
 * The row ScreenContent's kind 0 shows (no file holds it; written from that call): a bonus balance, its text in the
 * colour the caller gives.
 */
public final class CashierRows {
    private CashierRows() {
    }

    public static void BonusBalanceRow(String balance, long color, Composer composer, int changed) {
        K.F1_2.b(balance, null, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 65530);
    }
}
