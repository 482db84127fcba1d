package app.keys;

import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.core.network.dto.StoreProductDto;

/** The lazy key of a product row in a category group (app.store.supplier.SupplierDetailContent): group and product id, so a product listed in two groups keeps two keys. */
public final class ItemKeyLambda implements Function1 {
    public final StoreCategoryGroupDto group;

    public ItemKeyLambda(int kind, StoreCategoryGroupDto group) {
        this.group = group;
    }

    @Override
    public Object invoke(Object product) {
        return "product-" + group.id + "-" + ((StoreProductDto) product).id;
    }
}
