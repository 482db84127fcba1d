/*
 * Composable body that draws the delete-printer icon button in the theme's icon tint.
 * DeletePrinterLambdas wraps the shared INSTANCE.
 */
package app.cashier.ui2;

import app.cashier.ui3.CashierDialogs;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.SuspendFunction;
import theme.AppTheme;
import ui.animation.effects.IconButton;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DeletePrinterAction implements SuspendFunction {
    public static final DeletePrinterAction INSTANCE = new DeletePrinterAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags masked by 3 equal 2 and the composer allows skipping, nothing is
        // redrawn and the earlier button stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon = CashierDialogs.getDeleteOutlineIcon();
            long j = AppTheme.colors().iconTint;
            IconButton.render(48, 4, j, composer, null, "Удалить принтер", icon);
        }
        return Unit.INSTANCE;
    }
}
