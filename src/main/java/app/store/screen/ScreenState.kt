package app.store.screen

/**
 * The screens of the store's navigation stack (StoreScreenKt.StoreScreen shows the last one): the
 * supplier list first, a supplier's catalog, the cart, the purchase orders.
 */
sealed interface ScreenState

/** The supplier list, the stack's root. */
object LoadingState : ScreenState

/** One supplier's catalog. */
data class CatalogState(@JvmField val supplierId: String, @JvmField val name: String) : ScreenState

/** The cart (ComposeUtils.showCartScreen). */
object EmptyListState : ScreenState

/** The purchase orders (UiUtilsKt.OrdersScreen). */
object ContentState : ScreenState
