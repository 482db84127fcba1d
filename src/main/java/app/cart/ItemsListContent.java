/*
 * Renders one row of a lazy list or grid. h receives the item scope, the row index, the composer
 * and change flags, looks the item up in the shared items list by index, and passes it with click
 * actions to a ComposeUtils composable. In mode 0 the rows are CartLine objects in a
 * LazyItemScope. Otherwise they are DishDto objects in a LazyGridItemScope, and onPrimary is
 * called directly during composition to get the displayed quantity instead of being wrapped as a
 * click action. Click actions are cached in the composer's remembered slots so that recompositions
 * reuse them.
 */
package app.cart;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.theme.AppColors;
import app.ui.ComposeUtils;
import ru.bravevio.cashier.core.network.dto.DishDto;

/**
 * Содержимое элемента списка: в режиме 0 — позиция заказа с тремя действиями и разделителем,
 * иначе — блюдо меню с его количеством и двумя действиями.
 */
public final class ItemsListContent extends G2.m_2 implements F2.g_2 {
    public final int mode;
    /**
     * This list is indexed by the position passed to h, so that position must be below
     * items.size() or get throws.
     */
    public final List items;
    public final F2.c_2 onPrimary;
    public final F2.c_2 onSecondary;
    public final F2.c_2 onTertiary;

    public ItemsListContent(List items, F2.c_2 onPrimary,
            F2.c_2 onSecondary, F2.c_2 onTertiary, int mode) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object h(final Object scope, final Object index, final Object composer,
            final Object changed) {
        int mode = this.mode;
        kotlin.Unit unit = s2.z_2.a;
        F2.c_2 onPrimary = this.onPrimary;
        List items = this.items;
        F2.c_2 onSecondary = this.onSecondary;
        Object empty = L.l_2.a;
        F2.c_2 onTertiary = this.onTertiary;
        switch (mode) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int position = ((Number) index).intValue();
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int dirty;
                    // When the caller supplies no state for the scope (bits 6 clear), the composer
                    // is asked instead: 4 marks the scope as changed and 2 as unchanged.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (!composerImpl.changed(itemScope) ? 2 : 4);
                    } else {
                        dirty = changedFlags;
                    }
                    // The index gets the same treatment in bits 0x30, with 32 for changed and 16
                    // for unchanged. The body is skipped only when the masked flags equal 146
                    // while the composer is skipping. For example, changed = 128 with an unchanged
                    // scope and index gives 128 | 2 | 16 = 146, so the row is left as it is.
                    if ((((changedFlags & 0x30) == 0 ? dirty | (composerImpl.changed(position) ? 32 : 16) : dirty) & 0x93) == 146 && composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CartLine item = (CartLine) items.get(position);
                        // The nested startReplaceGroup and endReplaceGroup calls must stay
                        // balanced and in the same order on every pass, because remembered values
                        // are looked up by group position.
                        composerImpl.startReplaceGroup(326330272);
                        composerImpl.startReplaceGroup(149076626);
                        // A new SelectItemAction is built only if the callback or the item
                        // instance changed, or if the slot still holds L.l_2.a. Otherwise the
                        // remembered action is reused, so the click object stays the same across
                        // recompositions. Codes 0, 1 and 2 tag the three actions.
                        boolean primaryChanged = composerImpl.changed(onPrimary) | composerImpl.changedInstance(item);
                        Object primaryAction = composerImpl.rememberedValue();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new SelectItemAction(onPrimary, item, 0);
                            composerImpl.updateRememberedValue(primaryAction);
                        }
                        F2.a_2 onPrimaryClick = (F2.a_2) primaryAction;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(149078834);
                        boolean secondaryChanged = composerImpl.changed(onSecondary) | composerImpl.changedInstance(item);
                        Object secondaryAction = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new SelectItemAction(onSecondary, item, 1);
                            composerImpl.updateRememberedValue(secondaryAction);
                        }
                        F2.a_2 onSecondaryClick = (F2.a_2) secondaryAction;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(149080943);
                        boolean tertiaryChanged = composerImpl.changed(onTertiary) | composerImpl.changedInstance(item);
                        Object tertiaryAction = composerImpl.rememberedValue();
                        if (tertiaryChanged || tertiaryAction == empty) {
                            tertiaryAction = new SelectItemAction(onTertiary, item, 2);
                            composerImpl.updateRememberedValue(tertiaryAction);
                        }
                        F2.a_2 onTertiaryClick = (F2.a_2) tertiaryAction;
                        composerImpl.endReplaceGroup();
                        ComposeUtils.showOrderItem(item, onPrimaryClick, onSecondaryClick, onTertiaryClick, composerImpl, 8);
                        H.U_2.c(null, 0.0F, AppColors.divider, composerImpl, 384);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope;
                    int position = ((Number) index).intValue();
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (!composerImpl.changed(itemScope) ? 2 : 4);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((((changedFlags & 0x30) == 0 ? dirty | (composerImpl.changed(position) ? 32 : 16) : dirty) & 0x93) == 146 && composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        DishDto dish = (DishDto) items.get(position);
                        composerImpl.startReplaceGroup(1561742165);
                        // onPrimary is called on every composition of the row and is not
                        // remembered, and its result must be a Number. A handler such as
                        // CartInputHandler in mode 3, which sums the cart quantity for a dish id,
                        // fits this contract.
                        int quantity = ((Number) onPrimary.invoke(dish.id)).intValue();
                        composerImpl.startReplaceGroup(-1473638628);
                        // The same caching rule as for the order rows applies here, but with
                        // DishActionInvoker and codes 0 and 1 for the secondary and tertiary
                        // callbacks.
                        boolean secondaryChanged = composerImpl.changed(onSecondary) | composerImpl.changedInstance(dish);
                        Object secondaryAction = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new DishActionInvoker(onSecondary, dish, 0);
                            composerImpl.updateRememberedValue(secondaryAction);
                        }
                        F2.a_2 onSecondaryClick = (F2.a_2) secondaryAction;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(-1473637115);
                        boolean tertiaryChanged = composerImpl.changed(onTertiary) | composerImpl.changedInstance(dish);
                        Object tertiaryAction = composerImpl.rememberedValue();
                        if (tertiaryChanged || tertiaryAction == empty) {
                            tertiaryAction = new DishActionInvoker(onTertiary, dish, 1);
                            composerImpl.updateRememberedValue(tertiaryAction);
                        }
                        F2.a_2 onTertiaryClick = (F2.a_2) tertiaryAction;
                        composerImpl.endReplaceGroup();
                        DishDto.Companion companion = DishDto.Companion;
                        ComposeUtils.showDishItem(dish, quantity, onSecondaryClick, onTertiaryClick, composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
