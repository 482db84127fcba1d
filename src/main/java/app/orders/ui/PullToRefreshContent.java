/*
 * Builds the body of the pull-to-refresh box. It is a full-size renderCard driven by
 * pullToRefreshState, with padding chosen from isRefreshing. Its content is a PullToRefreshBox
 * that carries the view model, the states and the selection down to the list. The PullToRefreshBox
 * is kept between compositions and rebuilt only when one of its compared inputs changes.
 */
package app.orders.ui;

import app.format.HttpSupport;

import app.theme.Dimens;
import app.theme.Spacing;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.orders.OrdersViewModel;

import t.b0_2;

public final class PullToRefreshContent implements I2.f {
    public final boolean isRefreshing;
    public final LazyListState pullToRefreshState;
    public final State uiState;
    public final OrdersViewModel viewModel;
    public final boolean isWide;
    public final State headerState;
    public final boolean hasFilters;
    public final String numberTemplate;
    public final OrderDto selectedOrder;
    public final MutableState selectedOrderId;
    public final State onOrderClick;
    public final Y.r expandedIds;

    public PullToRefreshContent(boolean isRefreshing, LazyListState pullToRefreshState, State uiState, OrdersViewModel viewModel, boolean isWide, State headerState, boolean hasFilters, String numberTemplate, OrderDto selectedOrder, MutableState selectedOrderId, State onOrderClick, Y.r expandedIds) {
        this.isRefreshing = isRefreshing;
        this.pullToRefreshState = pullToRefreshState;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.isWide = isWide;
        this.headerState = headerState;
        this.hasFilters = hasFilters;
        this.numberTemplate = numberTemplate;
        this.selectedOrder = selectedOrder;
        this.selectedOrderId = selectedOrderId;
        this.onOrderClick = onOrderClick;
        this.expandedIds = expandedIds;
    }

    @Override
    public final Object f(Object scope, Object composerValue, Object changedValue) {
        BoxScope boxScope = (BoxScope) scope;
        O.p_2 composer = O.p_2.of(composerValue);
        int intValue = ((Number) changedValue).intValue();
        J2.l_2.e(boxScope, "$this$PullToRefreshBox");
        // Mask 17 keeps bits 0 and 4; 16 means bit 4 set and bit 0 clear, and only then, with
        // composer.x() true, is nothing built.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
            float screenPadding = Dimens.ScreenPadding;
            boolean refreshing = this.isRefreshing;
            // The third value given to c_2.c is OrderScreens.CONTENT_PADDING when isRefreshing is
            // true and ScreenPadding otherwise; the first is ScreenPadding and the fourth
            // Spacing.LARGE.
            b0_2 padding = androidx.compose.foundation.layout.c_2.c(screenPadding, 0.0F, refreshing ? OrderScreens.CONTENT_PADDING : screenPadding, Spacing.LARGE, 2);
            composer.Q(-429887676);
            boolean stateChanged = composer.f(this.uiState);
            OrdersViewModel ordersViewModel = this.viewModel;
            // Nine inputs decide a rebuild; onOrderClick and expandedIds go into PullToRefreshBox
            // but are not among them, so a change to only those reuses the stored box.
            boolean changed = stateChanged | composer.h(ordersViewModel) | composer.g(refreshing) | composer.g(this.isWide) | composer.f(this.headerState) | composer.g(this.hasFilters) | composer.f(this.numberTemplate) | composer.h(this.selectedOrder) | composer.f(this.selectedOrderId);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == O.l_2.a) {
                PullToRefreshBox pullToRefreshBox = new PullToRefreshBox(ordersViewModel, this.isRefreshing, this.uiState, this.onOrderClick, this.isWide, this.headerState, this.hasFilters, this.numberTemplate, this.selectedOrder, this.selectedOrderId, this.expandedIds);
                composer.a0(pullToRefreshBox);
                rememberedValue = pullToRefreshBox;
            }
            I2.c_2 content = (I2.c_2) rememberedValue;
            composer.p(false);
            // renderCard receives the fill modifier, the list state, the padding and the stored
            // content.
            HttpSupport.renderCard(fillElement, this.pullToRefreshState, padding, null, null, null, false, content, composer, 6, 248);
        }
        return v2.z_2.a;
    }
}
