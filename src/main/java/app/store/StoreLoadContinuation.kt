package app.store

import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.features.store.StoreViewModel

/**
 * Runs the store load chosen by type within the given scope.
 */
class StoreLoadContinuation(
    private val viewModel: StoreViewModel,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    // Type 0 loads the orders, any other type loads the suppliers
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> viewModel.store.loadOrders()
            else -> viewModel.store.loadSuppliers()
        }
    }
}
