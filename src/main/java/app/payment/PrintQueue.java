/*
 * Draws one action button chosen by variant and wires it to the onClick callback given at
 * construction. Each branch first checks the changed flags and skips when the composer allows.
 * Otherwise it calls a shared button helper with a fixed label, colour and options. Variants 0 to
 * 7 each map to one button, and every other value, negative ones included, falls to the close icon
 * in the default branch.
 */
package app.payment;

import app.format.ComposableSingletons;
import app.format.ConfirmDialog;
import app.format.HttpSupport;
import core.UnitResult;
import functions.ActionCallback;
import functions.SuspendFunction;
import lambdas.ContentLambda;
import material.IconButtons;
import androidx.compose.runtime.Composer;
import app.store.supplier.StoreComposables;
import theme.AppTheme;
import theme.Dimens;

/**
 * Buttons of the payment and shift screens; the variant picks the button.
 */
public final class PrintQueue implements SuspendFunction {
    /**
     * Values 0 to 7 pick a labelled or icon button; any other value reaches default, which shows
     * the close icon.
     */
    public final int variant;
    /**
     * Passed as-is to whichever helper draws the button. Only the default branch checks it for
     * null; the others hand it on unchecked.
     */
    public final ActionCallback onClick;

    public PrintQueue(ActionCallback onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    // With arg1 & 3 equal to 2 and a skipping composer, the last output is kept:
                    // arg1 = 2 skips, arg1 = 3 redraws. Every branch repeats this same check.
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Success result button in the primary colour with the label "Оплата
                        // прошла" (payment went through), passing true as the last argument where
                        // variant 1 passes false.
                        PaymentScreenKt.resultButton(390, AppTheme.colors().primary, this.onClick, composer,
                                "Оплата прошла", true);
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Failure counterpart of variant 0, using the onSurface colour, the label
                        // "Не прошла" (did not go through) and a false flag.
                        PaymentScreenKt.resultButton(390, AppTheme.colors().onSurface, this.onClick, composer,
                                "Не прошла", false);
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Shift-closing action, drawn as an outlined button in the theme's danger
                        // colour with a Dimens.strokeWidth stroke.
                        long danger = AppTheme.colors().danger;
                        float strokeWidth = Dimens.strokeWidth;
                        HttpSupport.outlinedButton("Закрыть смену", this.onClick, null, danger, false, strokeWidth,
                                composer, 6, 116);
                    }
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 3, 4 and 6 differ only in label, "Повторить" (retry), "Пробить"
                        // (ring up) and "Готово" (done), and share the same primaryButton
                        // arguments.
                        HttpSupport.primaryButton("Повторить", this.onClick, null, false, null, false, 0.0F, composer,
                                6, 124);
                    }
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        HttpSupport.primaryButton("Пробить", this.onClick, null, false, null, false, 0.0F, composer, 6,
                                124);
                    }
                    return UnitResult.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Icon-only button using StoreComposables.actionIcon. It passes true as
                        // the third argument, where the default close icon passes false.
                        ContentLambda icon = StoreComposables.actionIcon;
                        IconButtons.iconButton(this.onClick, null, true, null, icon, composer, 196608, 26);
                    }
                    return UnitResult.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        HttpSupport.primaryButton("Готово", this.onClick, null, false, null, false, 0.0F, composer, 6,
                                124);
                    }
                    return UnitResult.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Dialog acknowledgement button with the label "Понятно" (got it) in the
                        // primary colour, drawn through ConfirmDialog.confirmButton.
                        ConfirmDialog.confirmButton(3072, AppTheme.colors().primary, this.onClick, composer, "Понятно",
                                true);
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Read once into a local so the check and the call below use the same
                        // reference; with null, nothing is emitted inside the group.
                        ActionCallback onClick = this.onClick;
                        // The close button is only shown when there is something to call
                        if (onClick != null) {
                            IconButtons.iconButton(onClick, null, false, null, ComposableSingletons.closeIcon, composer,
                                    196608, 30);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
