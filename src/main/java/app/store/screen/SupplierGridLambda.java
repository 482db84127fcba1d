/*
 * Builds the supplier screen's LazyVerticalGrid content. Entries come in a fixed order: a supplier
 * header, a supplier info block tied to the cart state, an empty-products notice only when the
 * product list is empty, then one cell per product. Each single item gets its own key from
 * ItemMapper, so the grid can tell the sections apart across recompositions.
 */
package app.store.screen;

import java.util.List;

import app.background2.ResultCallbacks;

import composable.ComposableLambda;

import functions.ClickAction;

import app.cashier.tasks.CartItemContent;
import app.cashier.tasks.ItemListInvoker;
import app.cashier.tasks.ItemMapper;
import items.SupplierInfoContent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import orders.ErrorMessageContent;

import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SupplierGridLambda implements ClickAction {
    public final List items;
    public final StoreSupplierDetailDto supplier;
    public final MutableState cartState;
    public final StoreViewModel viewModel;
    public final State shortfallState;

    public SupplierGridLambda(List list, StoreSupplierDetailDto storeSupplierDetailDto, MutableState mutableState, StoreViewModel storeViewModel, State state) {
        this.items = list;
        this.supplier = storeSupplierDetailDto;
        this.cartState = mutableState;
        this.viewModel = storeViewModel;
        this.shortfallState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridScope = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        ItemMapper headerKey = new ItemMapper(11);
        StoreSupplierDetailDto storeSupplierDetailDto;
        // The header content is an ErrorMessageContent constructed with 2 and the supplier detail.
        ErrorMessageContent headerContent = new ErrorMessageContent(2, storeSupplierDetailDto = this.supplier);
        LazyGridScope.item(lazyGridScope, headerKey, new ComposableLambda(-1384035094, headerContent, true));
        ItemMapper infoKey = new ItemMapper(12);
        MutableState mutableState;
        // The info block is built from the supplier and the cart state; that same cart state is
        // then reused by the empty notice below.
        SupplierInfoContent infoContent = new SupplierInfoContent(storeSupplierDetailDto, 4, mutableState = this.cartState);
        LazyGridScope.item(lazyGridScope, infoKey, new ComposableLambda(-274453741, infoContent, true));
        List list = this.items;
        // For an empty list the notice is added, and the items call below still runs with a count
        // of zero, adding no cells.
        if (list.isEmpty()) {
            ItemMapper emptyKey = new ItemMapper(13);
            EmptyProductsContent emptyContent = new EmptyProductsContent(mutableState, 0);
            LazyGridScope.item(lazyGridScope, emptyKey, new ComposableLambda(498626927, emptyContent, true));
        }
        ItemMapper itemKey = new ItemMapper(14);
        int size = list.size();
        // Per-index keys and content types come from the product list through ResultCallbacks and
        // ItemListInvoker, matching the indices that CartItemContent uses.
        ResultCallbacks keys = new ResultCallbacks(itemKey, 16, list);
        ItemListInvoker contentTypes = new ItemListInvoker(5, list);
        // Each product cell also gets the view model, the supplier and the shortfall state, which
        // all cells share.
        CartItemContent itemContent = new CartItemContent(list, this.viewModel, storeSupplierDetailDto, this.shortfallState, 2);
        lazyGridScope.items(size, keys, contentTypes, new ComposableLambda(699646206, itemContent, true));
        return Unit.INSTANCE;
    }
}
