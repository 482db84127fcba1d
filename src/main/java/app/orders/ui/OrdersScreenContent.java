/*
 * Lays out the orders screen inside a BoxWithConstraints scope. The measured width decides between
 * two layouts. In the wide layout a selected order is resolved and shown in a detail pane beside a
 * fixed-width list. In the narrow layout the list alone takes the row's weight. A number template
 * from the largest order number and a refresh callback bound to the view model are derived and
 * passed, with the shared states, to PullToRefreshContent, which builds the list content.
 */
package app.orders.ui;

import app.tables.HallActions;

import app.coroutines.LogFormatter;

import app.format.GuestScreenLayoutsKt;

import app.theme.Dimens;

import app.util.MessageFormatter;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.payment.BoxScopes;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.orders.OrdersViewModel;

import t.f0_2;

public final class OrdersScreenContent implements I2.f {
    public final OrdersViewModel viewModel;
    public final State uiState;
    public final MutableState selectedOrderId;
    public final LazyListState pullState;
    /**
     * A Y.r handed on as expandedIds to PullToRefreshContent.
     */
    public final Y.r listState;
    /**
     * A caller-supplied flag passed down unchanged; it is separate from the wide value measured in
     * f.
     */
    public final boolean isWide;
    public final State headerState;
    public final State onOrderClick;

    public OrdersScreenContent(OrdersViewModel viewModel, MutableState uiState, MutableState selectedOrderId, LazyListState pullState, Y.r listState, boolean isWide, MutableState headerState, State onOrderClick) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.selectedOrderId = selectedOrderId;
        this.pullState = pullState;
        this.listState = listState;
        this.isWide = isWide;
        this.headerState = headerState;
        this.onOrderClick = onOrderClick;
    }

    @Override
    public final Object f(Object scope, Object composerValue, Object changedValue) {
        OrderDto orderDto;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scope;
        O.p_2 composer = O.p_2.of(composerValue);
        int intValue = ((Number) changedValue).intValue();
        J2.l_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Mask 19 keeps bits 0, 1 and 4. A result of 18 means bits 1 and 4 are set and bit 0 is
        // clear, and that is the only case where, with composer.x() true, nothing below runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // Float.compare counts a width exactly equal to WIDE_BREAKPOINT as wide.
            boolean wide = Float.compare(BoxScopes.maxWidth(boxWithConstraintsScope), Dimens.WIDE_BREAKPOINT) >= 0;
            composer.Q(1182741896);
            composer.p(false);
            State state = this.uiState;
            // hasFilters is true when a status filter is set or the query fails the R2.k_2.s0
            // check.
            boolean hasFilters = ((OrdersUiState) state.getValue()).statusFilter != null || !R2.k_2.s0(((OrdersUiState) state.getValue()).query);
            List orders = ((OrdersUiState) state.getValue()).orders;
            composer.Q(1182801796);
            // The template is recomputed only when the orders list changes or the slot is empty.
            boolean changed = composer.f(orders);
            Object rememberedValue = composer.G();
            Object emptySlot = O.l_2.a;
            if (changed || rememberedValue == emptySlot) {
                // Placeholder with as many zeros as the highest order number has digits.
                Iterator iterator = ((OrdersUiState) state.getValue()).orders.iterator();
                Integer maxNumber;
                if (!iterator.hasNext()) {
                    maxNumber = null;
                } else {
                    maxNumber = ((OrderDto) iterator.next()).number;
                    while (iterator.hasNext()) {
                        Integer number = ((OrderDto) iterator.next()).number;
                        // Keeps the largest number seen; a tie keeps the earlier order, since a
                        // number replaces maxNumber only when maxNumber is strictly smaller.
                        if (((Comparable) maxNumber).compareTo((Object) number) < 0) {
                            maxNumber = number;
                        }
                    }
                }
                // Worked example: a largest number of 1234 gives a digit count of 4; an empty list
                // falls back to 0, whose string "0" has length 1.
                rememberedValue = "#" + R2.r.a0(String.valueOf(maxNumber != null ? maxNumber.intValue() : 0).length(), "0");
                composer.a0(rememberedValue);
            }
            String numberTemplate = (String) rememberedValue;
            composer.p(false);
            // Only the wide layout resolves a selection. It takes the order whose id equals
            // selectedOrderId and otherwise uses D0 of the list. Narrow layouts keep orderDto
            // null, so no detail pane is drawn.
            if (wide) {
                List allOrders = ((OrdersUiState) state.getValue()).orders;
                String selectedId = (String) this.selectedOrderId.getValue();
                J2.l_2.e(allOrders, "orders");
                if (selectedId != null) {
                    Iterator iterator = allOrders.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            orderDto = null;
                            break;
                        } else {
                            orderDto = (OrderDto) iterator.next();
                            if (J2.l_2.a(orderDto.id, selectedId)) {
                                break;
                            }
                        }
                    }
                    // An id that matches no current order falls back to D0, the same as having no
                    // id.
                    if (orderDto == null) {
                        orderDto = (OrderDto) w2.l_2.D0(allOrders);
                    }
                } else {
                    orderDto = (OrderDto) w2.l_2.D0(allOrders);
                }
            } else {
                orderDto = null;
            }
            Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materializeModifier = a0.a.c(composer, fillMaxSize);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, measurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, localMap);
            z0.h_2 setCompoundKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                MessageFormatter.updateCompoundKey(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materializeModifier);
            GuestScreenLayoutsKt.actionButton("Заказы", null, null, null, false, null, null, composer, 6, 126);
            // Row under the title holding the list and, when an order was resolved, the detail
            // pane.
            Modifier rowModifier = t.u_2.b().then(androidx.compose.foundation.layout.d_2.a);
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.a, a0.b_2.m, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.m();
            Modifier materializeModifier2 = a0.a.c(composer, rowModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, localMap2);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash2)) {
                MessageFormatter.updateCompoundKey(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKey);
            }
            O.d_2.P(setModifier, composer, materializeModifier2);
            // Refreshing is true only while loading with orders already present, so a load with an
            // empty list leaves it false.
            boolean refreshing = ((OrdersUiState) state.getValue()).isLoading && !((OrdersUiState) state.getValue()).orders.isEmpty();
            composer.Q(1152569150);
            OrdersViewModel ordersViewModel = this.viewModel;
            boolean changed2 = composer.h(ordersViewModel);
            Object rememberedValue2 = composer.G();
            if (changed2 || rememberedValue2 == emptySlot) {
                // The refresh callback refers to OrdersViewModel.refresh by name and signature and
                // is rebuilt only when the view model instance changes.
                rememberedValue2 = new HallActions(0, ordersViewModel, OrdersViewModel.class, "refresh", "refresh()Lkotlinx/coroutines/Job;", 8, 2);
                composer.a0(rememberedValue2);
            }
            I2.a onRefresh = (I2.a) rememberedValue2;
            composer.p(false);
            Modifier listModifier;
            // Wide mode fixes the list width to OrderScreens.SCROLL_CONTENT_MODIFIER; narrow mode
            // gives it weight 1 with fill true, so it takes the row's remaining width.
            if (wide) {
                float listWidth = OrderScreens.SCROLL_CONTENT_MODIFIER;
                listModifier = androidx.compose.foundation.layout.d_2.k(a0.l_2.a, listWidth);
            } else {
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                listModifier = new LayoutWeightElement(1.0F, true);
            }
            // PullToRefreshContent gets the wide flag measured here as its first argument and the
            // caller's isWide as its fifth; pullState goes second and listState last.
            M.k_2.a(refreshing, onRefresh, listModifier.then(androidx.compose.foundation.layout.d_2.b), null, null, null,
                    W.b_2.b(230449908, new PullToRefreshContent(wide, this.pullState, state, ordersViewModel, this.isWide, this.headerState, hasFilters, numberTemplate, orderDto, this.selectedOrderId, this.onOrderClick, this.listState), composer), composer, 1572864);
            composer.Q(1152733033);
            // The detail pane takes weight 1 beside the list and exists only when a selected order
            // was resolved.
            if (orderDto != null) {
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                Modifier detailModifier = new LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.d_2.b);
                OrderDto.Companion.getClass();
                OrderScreens.OrderListItem(orderDto, detailModifier, composer, 8);
            }
            LogFormatter.endGroups(composer, false, true, true);
        }
        return v2.z_2.a;
    }
}
