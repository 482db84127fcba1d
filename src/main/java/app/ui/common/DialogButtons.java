package app.ui.common;

import androidx.compose.runtime.Composer;
import app.format.ConfirmDialog;

/**
 * The reset-table question's answers, kind 4: «Добавить к столу» (onPrimary: what was typed goes to the table) and
 * «Сбросить» (onSecondary: it is dropped); both close the table screen.
 */
public final class DialogButtons implements I2.e_2 {
    public final I2.a onPrimary;
    public final int kind;
    public final I2.a onSecondary;

    public DialogButtons(I2.a onPrimary, int kind, I2.a onSecondary) {
        this.onPrimary = onPrimary;
        this.kind = kind;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConfirmDialog.confirmButton(0, 0L, this.onPrimary, composer, "Добавить к столу", true);
            ConfirmDialog.confirmButton(0, 0L, this.onSecondary, composer, "Сбросить", false);
        }
        return v2.z_2.a;
    }
}
