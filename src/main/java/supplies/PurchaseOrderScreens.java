package supplies;

import app.store.supplier.SupplierScreenContent;

/** The store's purchase-order screens' sizes: the supplier's picture in an order's row, as the supplier list draws it. */
public final class PurchaseOrderScreens {
    private PurchaseOrderScreens() {
    }

    public static final float AVATAR_SIZE = SupplierScreenContent.ItemSize;
}
