/*
 * Holds the arguments of one StoreSupplierScreensKt.SupplierContent call so that the composable
 * can be run again when its scope is recomposed. Each field is set once in the constructor, and
 * invoke passes all of them unchanged, in the same order, together with the composer it is handed
 * and the saved changed mask.
 */
package app.cashier.ui2;

import app.store.supplier.StoreSupplierScreensKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;

/** The restart of StoreSupplierScreensKt.SupplierContent: runs it again with the arguments it was given. */
public final class SupplierContentRestart implements Function2 {
    public final StoreSupplierDetailDto supplier;
    public final List filteredGroups;
    public final String selectedCategoryId;
    public final I2.c_2 onSelectCategory;
    public final I2.c_2 onOpenProfile;
    public final I2.c_2 onProductClick;
    public final I2.c_2 onAddToCart;
    public final I2.c_2 onRemoveFromCart;
    /**
     * The changed mask of the call being restarted; invoke passes it on with its lowest bit set
     * rather than the mask it receives.
     */
    public final int changed;

    public SupplierContentRestart(StoreSupplierDetailDto supplier, List filteredGroups, String selectedCategoryId, I2.c_2 onSelectCategory,
            I2.c_2 onOpenProfile, I2.c_2 onProductClick, I2.c_2 onAddToCart, I2.c_2 onRemoveFromCart, int changed) {
        this.supplier = supplier;
        this.filteredGroups = filteredGroups;
        this.selectedCategoryId = selectedCategoryId;
        this.onSelectCategory = onSelectCategory;
        this.onOpenProfile = onOpenProfile;
        this.onProductClick = onProductClick;
        this.onAddToCart = onAddToCart;
        this.onRemoveFromCart = onRemoveFromCart;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        // The composer arrives as an untyped Object and is converted through O.p_2.of, and the
        // saved mask with bit 1 set is converted through O.d_2.T before both are passed.
        StoreSupplierScreensKt.SupplierContent(supplier, filteredGroups, selectedCategoryId, onSelectCategory, onOpenProfile, onProductClick,
                onAddToCart, onRemoveFromCart, O.p_2.of(composer), O.d_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
