package app.tables;

import androidx.compose.runtime.Composer;

import app.orders.ui.OrderContentLambda;
import app.store.supplier.SupplierScreenContent;

import components.PendingItem;

import core.UnitValue;

import functions.ArgumentCallback;
import functions.ComposableAction;

import app.immutable.map.ComposableLambdas;

import lang.Checks;

import java.util.List;

import theme.AppDimens;

/**
 * The store's «Поставщики» section body (SupplierScreenContent): the suppliers' list, each row opening its supplier,
 * with room for the online-orders mark when there are any. ScreenContentLambda's variant 3, the only one the build
 * constructs, split off that lambda group of the other version (kept out); its body as written.
 */
public final class SupplierListBlock implements ComposableAction {
    public final boolean openingBlockComposed;
    public final Object firstArgument;
    public final Object secondArgument;

    public SupplierListBlock(List items, boolean openingBlockComposed, ArgumentCallback callback) {
        this.firstArgument = items;
        this.openingBlockComposed = openingBlockComposed;
        this.secondArgument = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer4 = (Composer) obj2;
        int intValue4 = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(obj, "$this$Block");
        if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
            composer4.skipToGroupEnd();
        } else {
            List list = (List) this.firstArgument;
            // With openingBlockComposed the list's third argument is ItemSize plus
            // AppDimens.medium, otherwise 0. The row content gets the same flag and the
            // callback.
            PendingItem.ItemList(list, null, this.openingBlockComposed ? SupplierScreenContent.ItemSize + AppDimens.medium : 0, ComposableLambdas.composableLambda(1091058085, new OrderContentLambda((ArgumentCallback) this.secondArgument, this.openingBlockComposed, 6), composer4), composer4, 3072, 2);
        }
        return UnitValue.INSTANCE;
    }
}
