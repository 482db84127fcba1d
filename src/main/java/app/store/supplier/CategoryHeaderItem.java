/*
 * Emits one lazy-list item that shows a store category group's name as a title and a count as its
 * subtitle. The spacing it passes depends on a product count captured at construction.
 */
package app.store.supplier;

import androidx.compose.runtime.Composer;
import app.format.GuestScreenLayoutsKt;
import kotlin.Unit;
import functions.ComposableAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import theme.Spacing;
import ui.ModifierCompanion;

public final class CategoryHeaderItem implements ComposableAction {
    public final StoreCategoryGroupDto group;
    public final int productCount;

    public CategoryHeaderItem(StoreCategoryGroupDto group, int productCount) {
        this.group = group;
        this.productCount = productCount;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Emission is skipped only when bit 4 is set, bit 0 is clear and the composer is skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StoreCategoryGroupDto storeCategoryGroupDto = this.group;
            // The subtitle counts the group's own products list. The captured productCount only
            // picks a spacing value: above zero passes Spacing.large, and zero or less passes
            // Spacing.small. For example, productCount 3 gives large and 0 gives small.
            StoreSupplierScreensKt.TitleWithSubtitle(storeCategoryGroupDto.name, String.valueOf(storeCategoryGroupDto.products.size()), androidx.compose.foundation.layout.c_2.l(GuestScreenLayoutsKt.readableColumn(ModifierCompanion.INSTANCE), 0.0f, this.productCount > 0 ? Spacing.large : Spacing.small, 0.0f, 0.0f, 13), O.p_2.of(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
