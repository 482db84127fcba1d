/*
 * Renders one chip of a lazy row per call by taking the element at the given index from items and
 * passing its label, a selected flag and a remembered click callback to CashierUiUtils.ActionChip.
 * When variant is 0, it reads OrderStatus items and compares each with the statusFilter of an
 * OrdersUiState held in a State. Any other variant reads MenuCategoryDto items and compares their
 * id with a captured String. Both branches build a dirty mask from the scope and index first, and
 * then either skip or redraw.
 */
package app.orders.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.features.orders.OrderStatus;
import ru.bravevio.cashier.features.orders.OrdersViewModel;

import app.cashier.ui2.CashierUiUtils;
import app.cashier.tasks.HallTableActionCallback;

/**
 * Chip content for the status filter row and the menu category row; {@code variant} selects which.
 */
public final class CategoryItemContent extends Lambda implements Function4 {
    /**
     * Variant 0 draws status chips, and any other value draws menu category chips.
     */
    public final int variant;
    /**
     * This is cast to State in branch 0 and to F2.c_2 in the other branch, so it must match
     * variant or invoke throws ClassCastException.
     */
    public final Object capturedExtra;
    public final List items;
    /**
     * This is an OrdersViewModel for variant 0 and the selected category id String otherwise.
     */
    public final Object captured;

    public CategoryItemContent(List list, Object captured, Object capturedExtra, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.captured = captured;
        this.capturedExtra = capturedExtra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = L.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                OrdersViewModel ordersViewModel = (OrdersViewModel) this.captured;
                int dirty = changed;
                // When changed carries neither scope bit (mask 6), 4 is ORed in if composer.f
                // returns true for the scope, and 2 is ORed in otherwise.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(lazyItemScope) ? 4 : 2);
                }
                int dirtyWithIndex = dirty;
                // The index uses mask 48 in the same way, adding 32 or 16 from composer.d.
                if ((changed & 48) == 0) {
                    dirtyWithIndex = dirty | (composer.d(index) ? 32 : 16);
                }
                // Skip when neither the scope nor the index changed and skipping is allowed
                if ((dirtyWithIndex & 147) == 146 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    // Throws IndexOutOfBoundsException when index is outside items.
                    OrderStatus stockItemState = (OrderStatus) this.items.get(index);
                    composer.Q(-659448249);
                    String label = stockItemState.title;
                    State uiState = (State) this.capturedExtra;
                    // This uses reference equality, so only the exact OrderStatus instance held in
                    // the filter marks the chip as selected.
                    boolean selected = ((OrdersUiState) uiState.getValue()).statusFilter == stockItemState;
                    composer.Q(255826860);
                    boolean invalid = composer.h(ordersViewModel) | composer.f(stockItemState);
                    Object remembered = composer.G();
                    // The callback is rebuilt when the view model or status check reports true, or
                    // when the remembered slot equals L.l_2.a; otherwise the earlier instance is
                    // reused.
                    if (invalid || remembered == L.l_2.a) {
                        remembered = new HallTableActionCallback((Object) ordersViewModel, 3, (Object) stockItemState);
                        composer.a0(remembered);
                    }
                    F2.a_2 onClick = (F2.a_2) remembered;
                    composer.p(false);
                    CashierUiUtils.ActionChip(label, selected, onClick, null, false, composer, 0);
                    composer.p(false);
                    break;
                }
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = L.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                F2.c_2 onSelect = (F2.c_2) this.capturedExtra;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(lazyItemScope) ? 4 : 2);
                }
                int dirtyWithIndex = dirty;
                if ((changed & 48) == 0) {
                    dirtyWithIndex = dirty | (composer.d(index) ? 32 : 16);
                }
                if ((dirtyWithIndex & 147) == 146 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    MenuCategoryDto menuCategoryDto = (MenuCategoryDto) this.items.get(index);
                    composer.Q(-1383423819);
                    String name = menuCategoryDto.name;
                    // Intrinsics.areEqual accepts nulls, so a null captured id selects only a
                    // category whose id is also null.
                    boolean selected = Intrinsics.areEqual(menuCategoryDto.id, (String) this.captured);
                    composer.Q(925209342);
                    // Here the callback is keyed on onSelect and the category, and action code 7
                    // is passed instead of 3.
                    boolean invalid = composer.f(onSelect) | composer.h(menuCategoryDto);
                    Object remembered = composer.G();
                    if (invalid || remembered == L.l_2.a) {
                        remembered = new HallTableActionCallback((Object) onSelect, 7, (Object) menuCategoryDto);
                        composer.a0(remembered);
                    }
                    F2.a_2 onClick = (F2.a_2) remembered;
                    composer.p(false);
                    CashierUiUtils.ActionChip(name, selected, onClick, null, false, composer, 0);
                    composer.p(false);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
