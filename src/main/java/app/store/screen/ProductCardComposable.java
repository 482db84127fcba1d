/*
 * Restartable wrapper around CashierScreens.productCard that holds one product, its cart quantity
 * and the add, decrease and increase actions, so the composer can rerun the card with the same
 * arguments.
 */
package app.store.screen;

import app.ui.screens.CashierScreens;

import functions.ComposableContent;
import functions.DeleteAction;

import kotlin.Unit;

import ru.bravevio.cashier.core.network.dto.StoreProductDto;

import androidx.compose.runtime.Composer;
import runtime.Updater;

public final class ProductCardComposable implements ComposableContent {
    public final StoreProductDto product;
    public final double quantity;
    public final DeleteAction onAddToCart;
    public final DeleteAction onDecrease;
    public final DeleteAction onIncrease;

    /**
     * The trailing int argument is not stored.
     */
    public ProductCardComposable(StoreProductDto storeProductDto, double d, DeleteAction deleteAction, DeleteAction deleteAction2, DeleteAction deleteAction3, int i) {
        this.product = storeProductDto;
        this.quantity = d;
        this.onAddToCart = deleteAction;
        this.onDecrease = deleteAction2;
        this.onIncrease = deleteAction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the other wrappers in this package, the changed mask is always built from the
        // constant 1 rather than a stored value, so each rerun passes the same flags.
        int updateChangedFlags = Updater.updateChangedFlags(1);
        CashierScreens.productCard(this.product, this.quantity, this.onAddToCart, this.onDecrease, this.onIncrease, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
