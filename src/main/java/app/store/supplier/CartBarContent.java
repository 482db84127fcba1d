/*
 * Renders the contents of a bottom action bar for the cart: a filled button that runs the stored
 * click callback, a small spacer, and a one-line label built from the item count and the total
 * price. The three values are captured at construction and read again on every composition pass.
 */
package app.store.supplier;

import app.cashier.ops.SuppliesComposables;
import androidx.compose.runtime.Composer;
import app.coroutines.LogFormatter;
import app.format.HttpSupport;
import kotlin.Unit;
import functions.ActionCallback;
import functions.ComposableAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.Spacers;
import material.TextViews;
import androidx.compose.ui.text.TextStyle;
import theme.AppTheme;
import theme.Spacing;
import theme.Typography;
import ui.ModifierCompanion;

public final class CartBarContent implements ComposableAction {
    public final int count;
    public final long price;
    public final ActionCallback onClick;

    public CartBarContent(int count, long price, ActionCallback onClick) {
        this.onClick = onClick;
        this.count = count;
        this.price = price;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.RowScope columnScope = (androidx.compose.foundation.layout.RowScope) scope;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The receiver scope must be non-null; a null one throws before anything is emitted.
        Intrinsics.checkNotNullParameter(columnScope, "$this$BottomActionBar");
        // Masking with 17 keeps bits 0 and 4 of the changed flags. A result of 16 (bit 4 set, bit
        // 0 clear) while the composer reports skipping emits nothing and skips the group. For
        // example, changed 16 can skip, while changed 17 or 0 always renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HttpSupport.renderFilledButton("Перейти в корзину", this.onClick, null, false, null, true, 0.0f, composer, 196614, 92);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.k(ModifierCompanion.INSTANCE, Spacing.small));
            // The label is the formatted position count, then " · ", then the formatted price,
            // joined into one string.
            String summary = LogFormatter.join(OrderUiKt.formatPositions(this.count), " · ", SuppliesComposables.formatAmount(this.price));
            TextStyle labelStyle = Typography.label;
            TextViews.text(summary, null, AppTheme.colors().text, 0L, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 3072, 57338);
        }
        return Unit.INSTANCE;
    }
}
