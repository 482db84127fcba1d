package ru.bravevio.cashier.features.table

import app.cart.CartLine
import app.cart.CartUiState
import app.cart.FlushOutcome
import app.cart.LocalCart
import app.kassa.ApiException
import app.logging.AppLogger
import app.logging.LogCategory
import app.menu.MenuStore
import app.orders.ui.SettingsRemoteSource
import app.payments.PendingCartDao
import app.print.OrderPrintCache
import app.print.PrintRouter
import app.print.PrintTrigger
import app.sync.OutboxSync
import app.tables.TableStore
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.OrderDto

/**
 * The table carts of the whole app ([TableOrderStore]), with what sending needs besides: the
 * outbox that takes a cart the back office could not, and the print router that prints the
 * kitchen tickets of what a send added.
 */
class OrderStore(
    remoteSource: SettingsRemoteSource,
    menuStore: MenuStore,
    tableStore: TableStore,
    dao: PendingCartDao,
    printCache: OrderPrintCache,
    @JvmField val outbox: OutboxSync,
    @JvmField val printRouter: PrintRouter,
) : TableOrderStore(remoteSource, menuStore, tableStore, dao, printCache) {

    /**
     * Sends the table's cart now. After a send the lines it added are printed on the kitchen
     * printers; a print failure does not undo the send. A rejected send leaves its error on the
     * cart (and the cart saved) and gives null, as nothing was sent.
     */
    suspend fun sendNow(tableId: String): FlushOutcome? {
        val outcome = try {
            flushCart(tableId)
        } catch (e: ApiException) {
            return null
        }
        val order = outcome.order
        if (outcome.pushed && order != null) {
            runCatching { printRouter.printOrder(order, PrintTrigger.ON_ADD, null, emptySet(), null) }
                .onFailure { AppLogger.error("Kitchen tickets of table $tableId failed: ${it.message}", LogCategory.PRINTER) }
        }
        return outcome
    }

    // The names the table screen (TableDetailViewModel) uses for the store's members.

    /** The table's cart as the screen observes it. */
    fun cart(tableId: String): StateFlow<CartUiState> = observeCart(tableId)

    /** The table's cart slot, for an edit. */
    fun cartFlow(tableId: String): MutableStateFlow<CartUiState> = getOrCreateState(tableId)

    /** Loads the table's server order into its cart (see openTable). */
    suspend fun loadServerOrder(tableId: String) = openTable(tableId)

    /** Forgets the table's cart (in memory and saved). */
    fun drop(tableId: String) = removeCart(tableId)

    /** Saves the table's cart soon (see schedulePersist). */
    fun persist(tableId: String) = schedulePersist(tableId)

    /** Whether the table holds lines or details it has not sent yet. */
    fun hasUnsent(tableId: String): Boolean = observeCart(tableId).value.dirty

    /** The order the table's cart stands for, as sent or queued (null for an empty cart). */
    fun buildOrder(tableId: String): OrderDto? = buildOrder(tableId, null, false, null, BigDecimal.ZERO)

    /** The order to print a precheck for: the cart's order (null for an empty cart). */
    fun orderForPrint(tableId: String): OrderDto? = buildOrder(tableId)

    /** Drops the notice the last failed send left on the cart. */
    fun clearFailureNotice(tableId: String) = clearError(tableId)

    /** The counts and totals of the carts the till holds, by table. */
    val localCarts: StateFlow<Map<String, LocalCart>> get() = cartsView

    companion object {
        /** The item change list with the line [line] set to [qtyAfter] (see TableOrderStore.addItemChange). */
        fun recordQtyChange(changes: List<ItemChangeReq>, line: CartLine, qtyAfter: Int): List<ItemChangeReq> =
            TableOrderStore.addItemChange(changes, line, qtyAfter)
    }
}

/** Prints the guest bill (precheck) of [order] on the precheck printers. */
suspend fun PrintRouter.printPrecheck(order: OrderDto) = printInteractive(order)
