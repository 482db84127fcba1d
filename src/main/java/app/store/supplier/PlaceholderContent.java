/*
 * Renders one message-driven piece of UI in one of two scopes, chosen by mode. Mode 0 runs inside
 * a lazy list item and shows an empty-state block whose description depends on message. Modes 1, 2
 * and any other value run inside a form sheet dialog and show message as informational text. In
 * every branch the receiver must be non-null, and recomposition is skipped when the flags and the
 * composer allow it.
 */
package app.store.supplier;

import androidx.compose.runtime.Composer;
import app.format.GuestScreenLayoutsKt;
import kotlin.Unit;
import functions.ComposableAction;
import kotlin.jvm.internal.Intrinsics;
import layout.ContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.screens.CashierScreens;
import ui.ModifierCompanion;

public final class PlaceholderContent implements ComposableAction {
    /**
     * In mode 0 this is a key compared against "all"; in the other modes it is the text that is
     * displayed.
     */
    public final String message;
    public final int mode;

    public PlaceholderContent(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // The runtime type of the scope argument must match the mode: LazyItemScope for 0 and
        // ContentScope otherwise. A mismatch makes the cast throw ClassCastException.
        switch (mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Exactly "all" selects the first description. Any other value selects the
                    // second, including null, because areEqual handles null. The title and icon
                    // stay the same either way.
                    SupplierScreenContent.EmptyState(CashierScreens.getEmptyIcon(), "Нет товаров", Intrinsics.areEqual(this.message, "all") ? "Поставщик пока не выложил позиции в магазин" : "В этой категории нет доступных позиций", GuestScreenLayoutsKt.readableColumn(ModifierCompanion.INSTANCE), composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 1:
                ContentScope contentScope = (ContentScope) scope;
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(contentScope, "$this$FormSheetDialog");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    OrderUiKt.InfoText(this.message, null, composer2, 0);
                }
                return Unit.INSTANCE;
            // Mode 2 and the default branch behave exactly like mode 1.
            case 2:
                ContentScope contentScope2 = (ContentScope) scope;
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(contentScope2, "$this$FormSheetDialog");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    OrderUiKt.InfoText(this.message, null, composer3, 0);
                }
                return Unit.INSTANCE;
            default:
                ContentScope contentScope3 = (ContentScope) scope;
                Composer composer4 = (Composer) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(contentScope3, "$this$FormSheetDialog");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    OrderUiKt.InfoText(this.message, null, composer4, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
