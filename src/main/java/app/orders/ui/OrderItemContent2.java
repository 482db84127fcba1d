/*
 * Draws one row or grid cell of a lazy list per call by reading the element at the given index
 * from items and pairing it with remembered click callbacks. The variant field picks the element
 * type and what captured holds. Variant 0 renders OrderDto cards marked from a V.q_2 of selected
 * ids, and variant 1 renders CartItem cards with three StoreViewModel actions. Variant 2 renders
 * PurchaseOrderDto cards with a MutableState, and any other value renders StoreSupplierDto rows in
 * a grid with an F2.c_2 handler. Every branch builds the same dirty mask from the scope and index
 * before deciding whether to skip.
 */
package app.orders.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

import app.store.CartItem;
import app.cashier.tasks.HallTableActionCallback;
import app.store.screen.StoreActionLambda;
import app.ui.support.UiUtilsKt;
import app.ui.ComposeUtils;
import app.cashier.ui2.CashierUiUtils;

/**
 * Item content shared by several lazy lists; {@code variant} selects which list it renders.
 */
public final class OrderItemContent2 extends Lambda implements Function4 {
    public final int variant;
    /**
     * Its type depends on variant: V.q_2 for 0, StoreViewModel for 1, MutableState for 2 and
     * F2.c_2 for any other value. A mismatch fails with ClassCastException at the cast.
     */
    public final Object captured;
    public final List items;

    public OrderItemContent2(List list, Object captured, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Each branch compares its remembered slot with this value and builds a new callback when
        // they match.
        Object emptyState = L.l_2.a;
        Object captured = this.captured;
        List list = this.items;
        // Cases 0, 1 and 2 are matched exactly, and any other variant falls to the grid branch.
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = L.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                V.q_2 selectedSet = (V.q_2) captured;
                int dirty = changed;
                // When changed carries neither scope bit (mask 6), the mask gains 4 if composer.f
                // returns true for the scope, and 2 otherwise.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(lazyItemScope) ? 4 : 2);
                }
                int dirtyWithIndex = dirty;
                // Index bits use mask 48, adding 32 if composer.d returns true and 16 otherwise.
                if ((changed & 48) == 0) {
                    dirtyWithIndex = dirty | (composer.d(index) ? 32 : 16);
                }
                // Skip when neither the scope nor the index changed and skipping is allowed
                if ((dirtyWithIndex & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // Throws IndexOutOfBoundsException when index is outside items.
                    final OrderDto orderDto = (OrderDto) list.get(index);
                    composer.Q(1098658664);
                    // selectedSet is queried by orderDto.id, and the same set object is handed to
                    // the callback together with code 4.
                    boolean contains = selectedSet.contains(orderDto.id);
                    composer.Q(1143824653);
                    boolean invalid = composer.h(orderDto);
                    Object remembered = composer.G();
                    if (invalid || remembered == emptyState) {
                        remembered = new HallTableActionCallback((Object) selectedSet, 4, (Object) orderDto);
                        composer.a0(remembered);
                    }
                    F2.a_2 onClick = (F2.a_2) remembered;
                    composer.p(false);
                    OrderDto.Companion companion = OrderDto.Companion;
                    OrderScreens.orderCard(orderDto, contains, onClick, composer, 8);
                    composer.p(false);
                }
                return unit;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = L.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                StoreViewModel storeViewModel = (StoreViewModel) captured;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    // The test is written negated, but it still yields 4 when composer.f returns
                    // true and 2 otherwise, as in the other branches.
                    dirty = changed | (!composer.f(lazyItemScope) ? 2 : 4);
                }
                int dirtyWithIndex = dirty;
                if ((changed & 48) == 0) {
                    dirtyWithIndex = dirty | (composer.d(index) ? 32 : 16);
                }
                if ((dirtyWithIndex & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    final CartItem cartItem = (CartItem) list.get(index);
                    composer.Q(1918102100);
                    composer.Q(2001539632);
                    // Three callbacks are remembered in sequence, each keyed on the view model and
                    // the cart item and differing only in action code 0, 1 or 2. They reach
                    // showCard in that order as its primary, secondary and tertiary actions.
                    boolean invalidFirst = composer.h(storeViewModel) | composer.f(cartItem);
                    Object rememberedFirst = composer.G();
                    if (invalidFirst || rememberedFirst == emptyState) {
                        rememberedFirst = new StoreActionLambda(storeViewModel, cartItem, 0);
                        composer.a0(rememberedFirst);
                    }
                    F2.a_2 primaryAction = (F2.a_2) rememberedFirst;
                    composer.p(false);
                    composer.Q(2001542224);
                    boolean invalidSecond = composer.h(storeViewModel) | composer.f(cartItem);
                    Object rememberedSecond = composer.G();
                    if (invalidSecond || rememberedSecond == emptyState) {
                        rememberedSecond = new StoreActionLambda(storeViewModel, cartItem, 1);
                        composer.a0(rememberedSecond);
                    }
                    F2.a_2 secondaryAction = (F2.a_2) rememberedSecond;
                    composer.p(false);
                    composer.Q(2001544909);
                    boolean invalidThird = composer.h(storeViewModel) | composer.f(cartItem);
                    Object rememberedThird = composer.G();
                    if (invalidThird || rememberedThird == emptyState) {
                        rememberedThird = new StoreActionLambda(storeViewModel, cartItem, 2);
                        composer.a0(rememberedThird);
                    }
                    F2.a_2 tertiaryAction = (F2.a_2) rememberedThird;
                    composer.p(false);
                    ComposeUtils.showCard(cartItem, primaryAction, secondaryAction, tertiaryAction, composer, 0);
                    composer.p(false);
                }
                return unit;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = L.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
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
                } else {
                    final PurchaseOrderDto purchaseOrderDto = (PurchaseOrderDto) list.get(index);
                    composer.Q(543328358);
                    composer.Q(-121019806);
                    boolean invalid = composer.h(purchaseOrderDto);
                    Object remembered = composer.G();
                    if (invalid || remembered == emptyState) {
                        // The callback captures the purchase order and the MutableState from
                        // captured, but it is rebuilt only when the check on purchaseOrderDto
                        // returns true.
                        remembered = new HallTableActionCallback((Object) purchaseOrderDto, 5, (MutableState) captured);
                        composer.a0(remembered);
                    }
                    F2.a_2 onClick = (F2.a_2) remembered;
                    composer.p(false);
                    PurchaseOrderDto.Companion companion = PurchaseOrderDto.Companion;
                    UiUtilsKt.OrderCard(purchaseOrderDto, onClick, composer, 8);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                // This branch runs in a grid, so a scope that is not a LazyGridItemScope throws
                // ClassCastException here.
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = L.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                F2.c_2 onSelect = (F2.c_2) captured;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                }
                int dirtyWithIndex = dirty;
                if ((changed & 48) == 0) {
                    dirtyWithIndex = dirty | (composer.d(index) ? 32 : 16);
                }
                if ((dirtyWithIndex & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    final StoreSupplierDto storeSupplierDto = (StoreSupplierDto) list.get(index);
                    composer.Q(-755634264);
                    composer.Q(2053835705);
                    // The callback is rebuilt when the check on the handler or the supplier
                    // returns true, and code 6 is passed along with them.
                    boolean invalid = composer.f(onSelect) | composer.h(storeSupplierDto);
                    Object remembered = composer.G();
                    if (invalid || remembered == emptyState) {
                        remembered = new HallTableActionCallback((Object) onSelect, 6, (Object) storeSupplierDto);
                        composer.a0(remembered);
                    }
                    F2.a_2 onClick = (F2.a_2) remembered;
                    composer.p(false);
                    StoreSupplierDto.Companion companion = StoreSupplierDto.Companion;
                    CashierUiUtils.SupplierRow(storeSupplierDto, onClick, composer, 8);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
