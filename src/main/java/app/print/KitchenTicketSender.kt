package app.print

import app.cashier.flows.TableMoveTask
import app.kassa.KassaApi
import app.snapshot.SnapshotCache
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto
import ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto
import ru.bravevio.cashier.core.printing.WaiterTicketCache
import ru.bravevio.cashier.features.settings.PrinterSettings

class KitchenTicketSender(
    val api: KassaApi,
    val settings: PrinterSettings,
    val router: PrintRouter,
    queue: PrintSpooler,
    cache: SnapshotCache,
) {
    /**
     * With SupervisorJob, a failing launched job does not cancel the scope's other jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val started = AtomicBoolean(false)

    @Volatile
    @JvmField
    var stopped = false

    @JvmField
    val precheckQueue = TicketSyncService(
        api, queue, scope, "precheckRequests",
        "Пречеки официанта", WaiterTicketCache(cache, "precheck"),
    )

    // Порядок: precheckQueue.flushChannel() → чтение профилей принтеров → launch.
    suspend fun printKitchenTickets(tickets: List<KitchenTicketDto>) {
        if (tickets.isEmpty()) return
        precheckQueue.flushChannel()
        val profiles = settings.profiles.first()
        val target = PrinterRouter.pickTargetProfiles(profiles)
        if (target.targets.isEmpty()) return
        // Nothing is launched if the list is empty, no target printer is picked, or
        // state.unclaimed leaves no ids.
        val claimed = precheckQueue.state.unclaimed(tickets.map { it.id })
        if (claimed.isEmpty()) return
        scope.launch(block = TableMoveTask(target, this, claimed, tickets))
    }

    fun start() {
        if (stopped) return
        // compareAndSet lets only the first caller, concurrent ones included, launch the sync job.
        // Once stopped is true, nothing launches.
        if (started.compareAndSet(false, true)) {
            scope.launch { KitchenTicketsSyncJob(this@KitchenTicketSender, 1)(this) }
        }
    }

    /** The realtime session's refresh: one pass over the waiters' precheck requests. */
    suspend fun refresh() = KitchenTicketsSyncJob(this, 1).invoke(scope)

    /** The waiters' precheck requests (the sync job's fetch). */
    suspend fun fetchPrecheckRequests() = api.getPrecheckRequests()

    companion object
}

/**
 * The precheck requests the server confirmed to this till, each printed on the receipt printers that have not
 * printed it yet (the launch of [KitchenTicketSender.printKitchenTickets] runs this).
 */
suspend fun printPrechecks(sender: KitchenTicketSender, claimed: List<String>, tickets: List<KitchenTicketDto>) {
    val queue = sender.precheckQueue
    val won = queue.confirmClaimed(ArrayList(claimed)).toSet()
    for (ticket in tickets.filter { it.id in won }) {
        val printedOn = queue.state.printedFor(ticket.id)
        val jobs = sender.router.printWaiterPrechecks(ticket.toOrderDto(), printedOn)
        queue.registerJobs(ticket.id, jobs, printedOn.isNotEmpty())
    }
}

@Suppress("UNCHECKED_CAST")
val KitchenTicketsResponseDto.items: List<KitchenTicketDto> get() = results as List<KitchenTicketDto>

/** The precheck sender under the name its sync job uses. */
typealias KitchenTicketsRepository = KitchenTicketSender
