package app.print

import app.kassa.ApiException
import app.kassa.KassaApi
import app.logging.LogCategory
import app.network.executeRequest
import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.OrderDto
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

@Suppress("UNCHECKED_CAST")
class KitchenTicketPrinter(
    val api: KassaApi,
    private val settings: PrinterSettings,
    private val router: ReceiptRouter,
    queue: PrintSpooler,
    cache: SnapshotCache,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val lock = Any()
    @JvmField val printedIds = HashSet<Any?>()
    private val scheduled = AtomicBoolean(false)

    @Volatile
    @JvmField var paused = false

    @JvmField val ticketQueue = ReceiptPrinter(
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
            scope.launch { printTickets { api.getKitchenTickets() } }
        }
    }


    /** The realtime session's refresh: fetch the waiters' tickets and print the new ones. */
    suspend fun refresh() = printTickets { api.getKitchenTickets() }

    /**
     * The list fetched through the request executor: its tickets are printed (a refused reply or a failed connection,
     * logged by the request, prints nothing); the next [requestPrint] may fetch again.
     */
    suspend fun printTickets(fetch: suspend () -> Response<KitchenTicketsResponseDto>) {
        try {
            val tickets = try {
                executeRequest(fetch, "kitchenTickets.list", LogCategory.PRINTER).tickets
            } catch (e: ApiException) {
                return
            }
            printTickets(tickets)
        } finally {
            scheduled.set(false)
        }
    }

    /**
     * Confirms the optimistically taken [ids] with the server and prints the sheets won: each printer its items
     * of all those sheets in one job ([PrintRouter.routeSheets], skipping the printers a sheet already printed
     * on); a sheet every printer of which has printed it already is only acknowledged.
     */
    private suspend fun TicketSyncService.acknowledge(ids: List<String>, sheets: List<WaiterSheet>) {
        val won = confirmClaimed(ArrayList(ids)).toSet()
        val routed = router.routeSheets(sheets.filter { it.id in won }) { id -> state.printedFor(id) }
        for (sheet in sheets.filter { it.id in won }) {
            val jobs = routed.map[sheet.id] as List<PrintJob>?
            registerJobs(sheet.id, jobs.orEmpty(), sheet.id in routed.set)
        }
    }
}

/** The ticket ledger of the waiters' kitchen sheets, under the name the kitchen printer builds it by. */
fun ReceiptPrinter(
    api: KassaApi,
    queue: PrintSpooler,
    scope: CoroutineScope,
    sourceKey: String,
    displayName: String,
    staleCache: WaiterTicketCache,
): TicketSyncService = TicketSyncService(api, queue, scope, sourceKey, displayName, staleCache)

/** A finished order (completed or cancelled) is not counted as printed. */
val OrderDto.isPrinted: Boolean get() = isFinished()

val KitchenTicketsResponseDto.tickets: List<KitchenTicketDto> get() = results as List<KitchenTicketDto>
