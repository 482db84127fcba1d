package app.payment

import app.fiscal.CashierRepository
import app.fiscal.FiscalErrorKind
import app.fiscal.named.FiscalProblem
import app.fiscal.FiscalReceiptSender
import app.fiscal.FiscalReporter
import app.fiscal.FiscalStep
import app.fiscal.PayOutcome
import app.fiscal.Skip
import app.fiscal.Skipped
import app.fiscal.Stopped
import app.menu.MenuStore
import app.payments.FiscalRepository
import app.shared.AppLogger
import app.shared.LogCategory
import app.db.FiscalIntentEntity
import ru.bravevio.cashier.core.network.dto.FiscalConfigDto
import app.shift.ShiftStore
import app.tables.TableStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bravevio.cashier.core.network.dto.FiscalPayDto
import ru.bravevio.cashier.features.store.DeviceConfigStore

class FiscalCoordinator(
    private val deviceConfig: DeviceConfigStore,
    private val menuStore: MenuStore,
    val registrar: CashierRepository,
    private val shiftStore: ShiftStore,
    private val tableStore: TableStore,
    private val step: FiscalReceiptSender,
    val reporter: FiscalReporter,
    private val repository: FiscalRepository,
) {

    // Собственный scope для фоновых задач координатора.
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO,
    )

    // Запускает фоновый разбор журнала ФР.
    fun startWatcher() {
        // The job is not awaited. Under SupervisorJob, its failure does not cancel other jobs
        // launched on this scope.
        scope.launch { purgeOldRecords() }
    }

    fun isFiscat() =
        deviceConfig.fiscalConfigFlow.value?.provider == "fiscat"

    // Можно ли обойтись без фискализации: локальный флаг пропуска
    // либо on_failure = "allow" в конфиге ФР.
    fun isPaymentAllowed(): Boolean =
        deviceConfig.skipFiscalFlow.value ||
            deviceConfig.fiscalConfigFlow.value?.onFailure == "allow"

    // Разбор журнала фискализации:
    //  1. Считаем чеки с невыясненной судьбой и пишем их число в лог.
    //  2. Удаляем записи старше 30 дней.
    //  3. Отправляем отчёт и разбираем зависшие записи.
    // Любая ошибка только логируется.
    suspend fun purgeOldRecords() {
        // For other providers nothing is counted, deleted or reported.
        if (!isFiscat()) return
        runCatching {
            val undecided = step.serial
                .execute { step.countUnresolvedReceipts() }
            if (undecided > 0) {
                AppLogger.e(
                    "ФР: чеков с невыясненной судьбой — $undecided",
                    LogCategory.ORDER,
                )
            }

            // Thirty days in milliseconds: 30L × 24 × 60 × 60 × 1000 = 2,592,000,000, which is
            // above Int.MAX_VALUE, so the leading 30L keeps the product in Long.
            val cutoff = step.clock() - 30L * 24 * 60 * 60 * 1000
            step.dao.deleteOlderThan(cutoff)
            reporter.report()
            registrar.resolvePending(600_000L)
        }.onFailure { e ->
            AppLogger.e(
                "ФР: разбор журнала не удался: ${e.message}",
                LogCategory.ORDER,
            )
        }
    }

    // Записывает решение кассира по чеку без отмены и запускает
    // разбор журнала.
    suspend fun submitRecord(payKey: String, note: String?) {
        // NonCancellable lets the decision be written even if the caller is cancelled; the watcher
        // starts only after the write returns.
        withContext(NonCancellable) {
            step.disposeFiscalReceipt(payKey, note)
        }
        startWatcher()
    }

    // Принудительная смена статуса чека без отмены.
    suspend fun updateStatus(status: String) {
        withContext(NonCancellable) {
            step.forceFiscalReceiptStatus(status)
        }
    }

    // null — провайдер не fiscat либо разбор записей журнала не удался.
    suspend fun collectReadyItems(payKey: String) =
        if (!isFiscat()) {
            null
        } else {
            // Any exception from reading the records or deciding yields null.
            runCatching {
                repository.getAll().decideReadyItems(payKey, System.currentTimeMillis())
            }.getOrNull()
        }

    /**
     * Исход фискализации для оплаты.
     * [Ready] — чек пробивается через [step], после чего запускается
     * разбор журнала. [NoShift] — чек пропускается, если это разрешено
     * ([skipConfirmed] либо режим [Skip] при разрешённом пропуске),
     * иначе оплата останавливается с проблемой "NO_SETTINGS".
     */
    internal suspend fun handlePayment(
        request: EnsureScheduledContinuation,
        mode: FiscalStep,
        skipConfirmed: Boolean,
    ): PayOutcome = when (request) {
        is Ready -> {
            val sale = request.sale
            val outcome =
                step.serial.execute {
                    step.fiscalize(
                        sale,
                        mode,
                    )
                }

            // The watcher starts after fiscalize returns, whatever the outcome; if fiscalize
            // throws, no watcher is started.
            startWatcher()
            outcome
        }

        is NoShift -> {
            // Stop unless the cashier confirmed the skip, or the mode is Skip and skipping is
            // allowed by the local flag or the config.
            if (!skipConfirmed && (mode !is Skip || !isPaymentAllowed())) {
                // canSkip reports whether skipping is allowed at all, independent of the current
                // mode.
                val problem = FiscalProblem(
                    kind = FiscalErrorKind.REJECTED,
                    message = request.message,
                    status = "NO_SETTINGS",
                    isResolved = false,
                    canSkip = isPaymentAllowed(),
                )
                Stopped(problem)
            } else {
                // The reason is cut to at most 300 characters.
                Skipped(
                    FiscalPayDto(
                        status = "skipped",
                        reason = request.message
                            .take(300),
                        errorCode = "NO_SETTINGS",
                    ),
                )
            }
        }
    }

    /** Whether sales get receipts on the registrar here (the back office names "fiscat"). */
    fun isEnabled(): Boolean = isFiscat()

    /** The back office announced fiscal tasks, or the till came back: the journal is checked and reported now. */
    suspend fun refresh() = purgeOldRecords()

    /** After a registrar operation: the journal is checked and reported in the background. */
    fun notifyChanged() = startWatcher()

    /** The payment of a printed receipt reached the server. */
    suspend fun confirm(receiptId: String) {
        val row = repository.findByExternalId(receiptId) ?: return
        repository.save(row.copy(paymentRecorded = true, updatedAt = System.currentTimeMillis()))
    }

    /** The latest receipt printed for [tableId] in the last 12 hours whose payment was not recorded. */
    suspend fun findPending(tableId: String): FiscalPending? =
        if (!isFiscat()) null else FiscalPayHelpers.findRecentPayment(repository.pendingOrders(), tableId, System.currentTimeMillis())

    /** The back office's fiscal settings for a sale's receipt (null: none, the sale can't be fiscalised). */
    fun saleConfig(): FiscalConfigDto? = deviceConfig.fiscalConfigFlow.value

    /** The drawer hangs on the registrar (it opens with a cash receipt), not on a printer. */
    fun drawerOnFr(): Boolean = registrar.state.value.profile?.drawerOnFr ?: false

    companion object
}

/** Whether sales get receipts on the registrar here (the card path reads it as a property). */
val FiscalCoordinator.isFiscat: Boolean get() = isFiscat()

/** The receipt already printed for [payKey] (its payment not yet recorded), or null. */
fun List<FiscalIntentEntity>.decideReadyItems(payKey: String, nowMs: Long): FiscalReceipt? =
    firstOrNull { it.kind == "RECEIPT" && it.state == "DONE" && !it.paymentRecorded && it.externalId == FiscalReceiptSender.externalIdOf(payKey) }
        ?.let { FiscalReceipt(FiscalPayDto("fiscalized"), payKey, it.externalId) }

