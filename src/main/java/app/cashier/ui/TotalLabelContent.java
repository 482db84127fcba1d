/*
 * Composable lambda with two modes, both skipped when the change flags report nothing new and the
 * composer allows skipping. Mode 0 shows one of two fixed labels in smallStyle and the primary
 * text colour, chosen by isPayment. Any other mode renders CashierComposables.ConnectionStatus
 * with the same boolean as its first argument.
 */
package app.cashier.ui;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.format.CashierComposables;
import kotlin.Unit;
import functions.SuspendFunction;
import theme.AppTheme;
import ui.animation.effects.BasicText;

public final class TotalLabelContent implements SuspendFunction {
    public final int mode;
    /**
     * Read by both modes: in mode 0 it picks the label text, otherwise it is passed straight to
     * ConnectionStatus.
     */
    public final boolean isPayment;

    public TotalLabelContent(int mode, boolean isPayment) {
        this.mode = mode;
        this.isPayment = isPayment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // True selects the first literal and false the second; neither text is
                        // built from data.
                        String label = isPayment ? "\u041a \u043e\u043f\u043b\u0430\u0442\u0435" : "\u0418\u0442\u043e\u0433\u043e";
                        TextStyle style = TextStyles.smallStyle;
                        BasicText.text(label, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65530);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CashierComposables.ConnectionStatus(isPayment, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
