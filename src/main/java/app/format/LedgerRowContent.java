/*
 * Composable body run in a column-scoped row. It draws a tinted icon followed by a fixed label in
 * the secondary theme colour, and the label takes the remaining width through a weight.
 */
package app.format;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.ComposableAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import theme.AppTheme;
import theme.TextStyles;
import ui.ModifierCompanion;
import ui.animation.effects.BasicText;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LedgerRowContent implements ComposableAction {
    public final ImageVector $icon;
    public final long $tint;

    public LedgerRowContent(ImageVector icon, long tint) {
        this.$icon = icon;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$LedgerRow");
        // When the caller supplied no change bits for the scope, the composer is asked whether it
        // changed. The body is skipped only when nothing changed and the composer is skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
            // The icon is drawn with the stored tint and default size arguments.
            PendingItem.IconWithTint(this.$icon, null, this.$tint, 0.0f, composer, 0, 10);
            // Weight 1 with fill makes the label occupy all width the icon leaves, so long text
            // wraps inside the row.
            BasicText.Text("Перенести на другой стол", columnScope.weight(ModifierCompanion.INSTANCE, 1f, true), AppTheme.colors().secondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.moveStyle, composer, 0, 1572864, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
