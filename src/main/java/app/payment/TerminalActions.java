/*
 * Stateless composable block with two fixed instances chosen by mode: mode 0 draws an icon button
 * with the cancel icon in the accent colour, and every other mode draws a title-style text line.
 * Both branches use the same skip rule and return Unit.INSTANCE, and PaymentComposables wraps each
 * instance in a ComposableLambda.
 */
package app.payment;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.d_2;

import app.common.functions.ComposableBlock;
import androidx.compose.runtime.Composer;
import app.compose.ui.ModifierCompanion;
import app.icons.FiscalComposables;
import app.result.Unit;
import app.theme.AppTheme;
import app.theme.AppTypography;
import ui.animation.effects.BasicText;
import ui.animation.effects.IconButton;

/**
 * Composable-блоки без захвата: кнопка очистки (mode 0)
 * и подсказка «Проверьте терминал» (mode 1).
 */
public final class TerminalActions implements ComposableBlock {
    public static final TerminalActions clearButton = new TerminalActions(0);
    public static final TerminalActions terminalCheck = new TerminalActions(1);
    /**
     * Fixed at construction; only 0 is special-cased, so 1 and any other value render the text.
     */
    public final int mode;

    public TerminalActions(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) $composer;
                // When the low two bits of changed equal 2 and the composer reports it may skip,
                // skipToGroupEnd keeps the previous output; otherwise the button is emitted.
                if (!((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())) {
                    ImageVector icon = FiscalComposables.cancelIcon();
                    IconButton.render(432, 0, AppTheme.colors().accent, composer, d_2.h(ModifierCompanion.INSTANCE, 20),
                            "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c", icon);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) $composer;
                // The same skip rule as mode 0, applied to the text branch.
                if (!((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping())) {
                    BasicText.text("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b",
                            null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.titleStyle, composer2, 6, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
