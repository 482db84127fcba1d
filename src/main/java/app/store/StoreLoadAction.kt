package app.store

import ru.bravevio.cashier.features.store.StoreViewModel

/** Loads orders (kind 0) or suppliers (any other kind) through the
 *  view model's store. */
class StoreLoadAction (
    private val kind: Int,
    private val viewModel: StoreViewModel,
    ) {
    public suspend fun run () {
        val store = viewModel.store
        // Any kind other than 0, negatives included, loads suppliers.
        when ( kind ) {
            0 -> store.loadOrders ()
            else -> store.loadSuppliers ()
        }
    }
}
