package app.print

import app.kassa.KassaApi
import app.snapshot.SnapshotCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto
import ru.bravevio.cashier.core.printing.WaiterTicketCache
import ru.bravevio.cashier.features.settings.PrinterSettings
import java.util.concurrent.atomic.AtomicBoolean

class KitchenTicketPrinter(
    val api: KassaApi,
    private val settings: PrinterSettings,
    private val router: ReceiptRouter,
    queue: PrintSpooler,
    cache: SnapshotCache,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val lock = Any()
    private val printedIds = HashSet<Any?>()
    private val scheduled = AtomicBoolean(false)

    @Volatile
    private var paused = false

    private val ticketQueue = ReceiptPrinter(
        api = api,
        queue = queue,
        scope = scope,
        sourceKey = "kitchenTickets",
        displayName = "Листы официанта",
        staleCache = WaiterTicketCache(cache, "kitchen"),
    )

    suspend fun printTickets(tickets: List<KitchenTicketDto>) {
        // An empty list returns before the channel is flushed or printer profiles are read.
        if (tickets.isEmpty()) return
        ticketQueue.flushChannel()
        val profiles = profilesForAdd(settings.profiles.first())
        // Keep only tickets that have at least one item handled by a printer profile
        val ready = tickets.map { t -> WaiterSheet(t.id, t.toOrderDto()) }
            .filter { t -> t.order.items.any { item -> profiles.any { profile -> profile.accepts(item.stationOf()) } } }
        // printedIds only grows, so each sheet id reaches markPrinted at most once per instance,
        // however many times it is fetched.
        synchronized(lock) {
            ready.forEach { sheet ->
                if (printedIds.add(sheet.id)) {
                    if (!sheet.order.isPrinted) {
                        router.markPrinted(sheet.order, profiles)
                    }
                }
            }
        }
        // Acknowledgement is launched only for the ids the claim returns; it runs on the IO scope
        // after printTickets returns.
        val optimistic = ticketQueue.state.claim(ready.map { t -> t.id })
        if (optimistic.isEmpty()) return
        scope.launch { ticketQueue.acknowledge(optimistic, ready) }
    }

    fun requestPrint() {
        if (paused) return
        // Only the caller whose compareAndSet succeeds launches a fetch; concurrent callers return
        // without one.
        if (scheduled.compareAndSet(false, true)) {
            scope.launch { printTickets(api.getKitchenTickets()) }
        }
    }


    /** The realtime session's refresh: fetch the waiters' tickets and print the new ones. */
    suspend fun refresh() = printTickets(api.getKitchenTickets())
}
