package app.tables;

import androidx.compose.runtime.Composer;
import app.orders.ui.OrderContentLambda;
import app.store.supplier.SupplierScreenContent;
import app.immutable.map.ComposableLambdas;
import components.PendingItem;
import core.UnitValue;
import functions.ArgumentCallback;
import functions.ComposableAction;
import lang.Checks;
import theme.AppDimens;

import java.util.List;

/**
 * The supplier list's section body (SupplierScreenContent's «Поставщики»): ScreenContentLambda's variant 3, the
 * one kind of that group the build uses (the group stays out: its other variants belong to other screens).
 */
@SuppressWarnings("rawtypes")
public final class SupplierListBlock implements ComposableAction, kotlin.jvm.functions.Function2 {
    public final boolean openingBlockComposed;
    public final List items;
    public final ArgumentCallback callback;

    public SupplierListBlock(List items, boolean openingBlockComposed, ArgumentCallback callback) {
        this.items = items;
        this.openingBlockComposed = openingBlockComposed;
        this.callback = callback;
    }

    /** As a column's content (scope, composer, changed). */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Checks.checkNotNullParameter(obj, "$this$Block");
        return invoke(obj2, obj3);
    }

    /** As a slot without a receiver (composer, changed): CashierComposables.TitledSection's content. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With openingBlockComposed the list's spacing is ItemSize plus AppDimens.medium, otherwise 0. The row
            // (OrderContentLambda's supplier row, kind 6) gets the same flag and the callback.
            PendingItem.ItemList(items, null, openingBlockComposed ? SupplierScreenContent.ItemSize + AppDimens.medium : 0,
                    ComposableLambdas.composableLambda(1091058085, new OrderContentLambda((I2.c_2) callback::invoke, openingBlockComposed, 6), composer),
                    composer, 3072, 2);
        }
        return UnitValue.INSTANCE;
    }
}
