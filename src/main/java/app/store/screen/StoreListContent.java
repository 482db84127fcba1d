/*
 * Builds the store screen's LazyColumn content from a product list and several screen states.
 * Entries are added in display order: one row per product, then the cart summary, then a
 * minimum-order hint only when a shortfall is known, then an error message only when one is set.
 * The states are read while this content lambda runs, so the optional rows reflect their values at
 * that moment.
 */
package app.store.screen;

import java.util.List;

import app.background2.ResultCallbacks;

import cart.CartSummaryContent;

import composable.ComposableLambda;

import functions.ClickAction;

import app.cashier.tasks.ItemListInvoker;
import app.cashier.tasks.ItemMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import orders.ErrorMessageContent;
import orders.ProductListItemContent;

import ru.bravevio.cashier.features.store.StoreViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StoreListContent implements ClickAction {
    public final List items;
    public final StoreViewModel viewModel;
    public final MutableState cartState;
    public final MutableState loadingState;
    public final MutableState messageState;
    public final State shortfallState;
    public final MutableState errorState;

    public StoreListContent(List list, StoreViewModel storeViewModel, MutableState cartState, MutableState loadingState, MutableState messageState, State shortfallState, MutableState errorState) {
        this.items = list;
        this.viewModel = storeViewModel;
        this.cartState = cartState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.shortfallState = shortfallState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        ItemMapper itemMapper = new ItemMapper(10);
        List list = this.items;
        int size = list.size();
        // Keys and content types are computed per index from the list through ResultCallbacks and
        // ItemListInvoker; the same list goes to the item content so the index positions line up.
        ResultCallbacks keys = new ResultCallbacks(itemMapper, 15, list);
        ItemListInvoker contentTypes = new ItemListInvoker(4, list);
        ProductListItemContent itemContent = new ProductListItemContent(list, this.viewModel, 1);
        // One entry per list element; an empty list adds no product rows, but the summary below is
        // still added.
        lazyListScope.items(size, keys, contentTypes, new ComposableLambda(-632812321, itemContent, true));
        CartSummaryContent cartSummaryContent = new CartSummaryContent(this.cartState, this.loadingState, this.messageState, 1);
        // The cart summary is always present and reads the cart, loading and message states.
        LazyListScope.item(lazyListScope, new ComposableLambda(1058830230, cartSummaryContent, true));
        // Example: a shortfall of 15000 adds a MinOrderHint built with 15000, while null adds
        // nothing.
        Long l = (Long) this.shortfallState.getValue();
        if (l != null) {
            LazyListScope.item(lazyListScope, new ComposableLambda(-1498605141, new MinOrderHint(l.longValue()), true));
        }
        String str = (String) this.errorState.getValue();
        // A null error text leaves out the error row; any non-null text, even an empty one, is
        // shown through ErrorMessageContent.
        if (str != null) {
            LazyListScope.item(lazyListScope, new ComposableLambda(-362644321, new ErrorMessageContent(1, str), true));
        }
        return Unit.INSTANCE;
    }
}
