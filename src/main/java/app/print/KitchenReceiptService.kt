package app.print

import app.kassa.ApiException
import app.kassa.KassaApi
import app.log.AppLogger
import app.log.LogCategory
import app.net.callApi
import app.snapshot.SnapshotCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.FiscalConfigDto
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto
import ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.core.printing.WaiterTicketCache
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.store.DeviceConfigStore
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Печать **чеков оплаты для официанта** со стороны кассы: запросы забираются
 * с сервера (`receiptRequests`) и отправляются на принтеры чеков оплаты.
 */
@Suppress("UNCHECKED_CAST")
class KitchenReceiptService(
    private val api: KassaApi,
    private val settings: PrinterSettings,
    private val router: ReceiptRouter,
    queue: PrintSpooler,
    cache: SnapshotCache,
    private val deviceConfig: DeviceConfigStore,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other jobs in this scope.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Запросы на печать чека оплаты официанта. */
    @JvmField val receiptRequests = TicketSyncService(
        api = api,
        printQueue = queue,
        scope = scope,
        entityKey = "receiptRequests",
        entityLabel = "Чеки оплат официанта",
        cache = WaiterTicketCache(cache, "receipt"),
    )

    /** Сервер ответил 404: синхронизация больше не запускается. */
    @Volatile @JvmField var unsupported = false

    /** Не даёт запустить синхронизацию, пока идёт предыдущая. */
    private val running = AtomicBoolean(false)

    /**
     * Печатает чеки оплаты по полученным запросам, если есть принтер чеков оплаты.
     */
    suspend fun printReceipts(tickets: List<KitchenTicketDto>) {
        // An empty list returns before the channel is flushed.
        if (tickets.isEmpty()) return

        receiptRequests.flushChannel()

        val profiles = settings.profiles.first()
        if (!paymentReceiptPrinters(profiles).isEmpty()) {
            // Nothing is claimed or printed unless at least one payment receipt printer is
            // configured.
            val claimed = receiptRequests.state.claimPending(tickets.map { it.id })
            if (!claimed.isEmpty()) {
                // Печатаются только запросы, захват которых подтвердил сервер.
                scope.launch {
                    val gone = receiptRequests.confirmClaimed(claimed).toSet()
                    val toPrint = tickets.filter { it.id in gone }

                    for (ticket in toPrint) {
                        val order = ticket.toOrderDto()
                        val receiptQuantity = receiptRequests.state.printedFor(ticket.id)
                        // Reads the current config without waiting; with no config loaded, no
                        // FiscatFlag is passed.
                        val proxyConfig: FiscalConfigDto? = deviceConfig.fiscal.configFlow.value
                        val fiscatFlag = if (proxyConfig != null && proxyConfig.fiscalProvider == "fiscat") {
                            FiscatFlag(false)
                        } else {
                            null
                        }
                        val paymentType = paymentTypeLabel(order)
                        val receipts = router.printOrder(order, PrintTrigger.ON_PAYMENT, paymentType, receiptQuantity, fiscatFlag)
                        router.clearOrder(order.id)
                        AppLogger.log(
                            "Чек оплаты официанта в печать: заказ " + ticket.orderNumber + ", документов " + receipts.size,
                            LogCategory.PRINTER,
                        )

                        // Only registers as confirmation when the ticket already has printed
                        // entries, or when the fiscat path produced no documents.
                        receiptRequests.registerJobs(
                            entityId = ticket.id,
                            printed = receipts,
                            confirmOnly = receiptQuantity.isNotEmpty() || (fiscatFlag != null && receipts.isEmpty()),
                        )
                    }
                }
                return
            }
        }
    }

    /**
     * Запускает синхронизацию запросов на печать чеков оплаты с сервером,
     * если она ещё не идёт и сервер её поддерживает.
     */
    fun startSync() {
        if (unsupported) return
        // Only one sync runs at a time; the finally block resets the flag on every exit, including
        // the early return and cancellation.
        if (!running.compareAndSet(false, true)) return
        scope.launch {
            try {
                val profiles = settings.profiles.first()
                if (paymentReceiptPrinters(profiles).isEmpty()) return@launch

                receiptRequests.flushChannel()
                receiptRequests.resendPending()
                val response = callApi({ api.getReceiptRequests() }, "receiptRequests.list", LogCategory.PRINTER)

                // Printing runs in its own launch, so this returns and running is cleared before
                // the receipts finish printing.
                printReceipts(response.receiptRequests)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the catch-all below cannot swallow coroutine
                // cancellation.
                throw e
            } catch (e: ApiException) {
                if (e.code == 404) {
                    // This stays set for the life of this instance, so later startSync calls
                    // return at once; other error codes leave it false and allow a retry.
                    unsupported = true
                    AppLogger.log("Сервер не поддерживает чеки оплат официанта", LogCategory.PRINTER)
                }
            } catch (e: Throwable) {
                // Остальные ошибки игнорируются.
            } finally {
                running.set(false)
            }
        }
    }

    /**
     * Сбрасывает накопленное в канале и освобождает захваченные запросы.
     */
    fun flushAndRelease() {
        scope.launch {
            receiptRequests.flushChannel()
            receiptRequests.releaseForeignClaims()
        }
    }

    /** The realtime session's refresh: one pass over the waiters' receipt requests. */
    fun refresh() = startSync()
}

// The names the receipt requests are read and routed by.

/** The printers payment receipts go to. */
fun paymentReceiptPrinters(profiles: List<PrinterProfile>): List<PrinterProfile> = PrinterRouter.onPaymentPrinters(profiles)

/** The payment method line of a paid order's receipt. */
fun paymentTypeLabel(order: OrderDto): String? = PrinterRouter.paymentTypeLabel(order)

/** The registrar prints the fiscal receipt itself; the printers then only open the drawer ([FiscalPrint]). */
typealias FiscatFlag = FiscalPrint

val KitchenTicketsResponseDto.receiptRequests: List<KitchenTicketDto> get() = results as List<KitchenTicketDto>

val KitchenTicketDto.orderNumber: Int get() = order.number

val DeviceConfigStore.fiscal: DeviceConfigStore get() = this

val DeviceConfigStore.configFlow: StateFlow<FiscalConfigDto?> get() = fiscalConfig

val FiscalConfigDto.fiscalProvider: String get() = provider
