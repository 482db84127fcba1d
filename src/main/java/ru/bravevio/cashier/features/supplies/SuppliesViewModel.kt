/*
 * Drives the supplies screen by loading supplies, stock, write-offs and cash-desk expenses into
 * one SuppliesUiState flow that the UI observes. Permission and mode flags from DeviceConfigStore
 * and the shift's open state are exposed as separate StateFlows. load runs from init and again on
 * refresh: it fills supplies and stock first, then refreshes write-offs and expenses. Creating a
 * supply or an expense puts the server's result at the front of the state's list. Supplies paid in
 * till cash, and each expense, are also registered as a cash-out with ShiftSync, and a
 * synchronized set of expense ids keeps an expense from being registered twice.
 */
package ru.bravevio.cashier.features.supplies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kassa.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.apiCall
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest
import ru.bravevio.cashier.core.network.dto.KassaExpenseDto
import ru.bravevio.cashier.core.network.dto.SupplyDto
import ru.bravevio.cashier.core.network.dto.WriteOffListDto
import ru.bravevio.cashier.features.store.DeviceConfigStore
import app.shift.ShiftStore
import app.shift.ShiftSync
import source.DataSource
import app.cashier.ops.ApiHolder
import app.cashier.ops.SuppliesUiState
import app.cashier.ops.copy

/**
 * Экран «Поставки»: история поставок, остатки, списания и расходы кассы.
 */
@HiltViewModel
class SuppliesViewModel @Inject constructor(
    private val repo: ApiHolder,
    private val shiftStore: ShiftStore,
    val deviceConfigStore: DeviceConfigStore,
    private val shiftFiscal: ShiftSync,
) : ViewModel() {

    /**
     * This is the only writable state. Every method changes it through update, which applies each
     * copy atomically, so concurrent coroutines don't lose each other's fields.
     */
    private val _state = MutableStateFlow(SuppliesUiState())
    val state = _state.asStateFlow()

    /** Кнопка «Списание» доступна при праве stock.writeoff (null — без ограничений). */
    val canWriteOff: StateFlow<Boolean> = deviceConfigStore.myPermissions
        .map { perms -> perms == null || perms.contains("stock.writeoff") }
        .stateIn(viewModelScope, SharingStarted.Eagerly, deviceConfigStore.hasPermission("stock.writeoff"))

    /** Кнопка «Расход» доступна: offlineMode && право expenses.edit (null — без ограничений). */
    val canAddExpense: StateFlow<Boolean> = combine(
        deviceConfigStore.offlineMode,
        deviceConfigStore.myPermissions,
    ) { offline, perms -> offline && (perms == null || perms.contains("expenses.edit")) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            deviceConfigStore.offlineMode.value &&
                deviceConfigStore.myPermissions.value.let { perms -> perms == null || perms.contains("expenses.edit") },
        )

    /**
     * WhileSubscribed(5_000) keeps collecting for five seconds after the last subscriber leaves.
     * The initial value is read synchronously, so the first frame already shows the current shift.
     */
    val isShiftOpen: StateFlow<Boolean> = shiftStore.state
        .map { it.isOpen }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = shiftStore.state.value.isOpen,
        )

    val supplierStoreEnabled: StateFlow<Boolean> = deviceConfigStore.deviceEnabled

    init {
        // Called before the first load, as the extension's own comment requires.
        shiftStore.ensureInit()
        viewModelScope.launch { load() }
    }

    /** Загрузка истории поставок и остатков, затем списаний и расходов. */
    suspend fun load() {
        // Clearing error here hides an earlier failure message as soon as a reload starts.
        _state.update { it.copy(isLoading = true, error = null) }
        try {
            // If this fails, the stock request and the state update are skipped and control goes
            // to the catch.
            val supplies = apiCall({ repo.api.getSupplies() }, "supplies.list", DataSource.NETWORK)
            // Остатки не обязательны: при ошибке остаются прежние.
            val stockItems = runCatching {
                // Example: if supplies succeed but stock fails, stockItems falls back to the
                // current list, so the last known stock stays on screen.
                apiCall({ repo.api.getStockItems() }, "supplies.stockItems", DataSource.NETWORK)
            }.getOrDefault(_state.value.stockItems)
            _state.update {
                it.copy(
                    supplies = supplies,
                    stockItems = stockItems,
                    isLoading = false,
                    error = null,
                )
            }
        } catch (e: Exception) {
            // Only the message is stored; supplies and stock from the previous load stay as they
            // were.
            _state.update { it.copy(isLoading = false, error = e.message) }
        }
        // This is outside the try, so write-offs and expenses refresh even when the supplies
        // request failed. They run one after another, write-offs first.
        refreshWriteOffs()
        refreshExpenses()
    }

    suspend fun refreshExpenses() {
        // Расходы загружаются только в offline-режиме.
        if (!deviceConfigStore.offlineMode.value) {
            // Leaving offline mode clears any earlier expenses and the total, so stale amounts are
            // not shown.
            _state.update { it.copy(expenses = emptyList(), expensesTotal = 0L) }
            return
        }
        // A failure is ignored: the list and total keep their previous values and no error is set.
        runCatching {
            apiCall({ repo.api.getKassaExpenses() }, "expenses.list", DataSource.NETWORK)
        }.onSuccess { r ->
            _state.update { it.copy(expenses = r.items, expensesTotal = r.expensesTotal) }
        }
    }

    /** Подгрузить категории расходов. */
    fun loadExpenseCategories() {
        viewModelScope.launch {
            try {
                val cats = repo.expenseCategories()
                _state.update { it.copy(expenseCategories = cats) }
            } catch (e: Throwable) {
                // Категории остаются прежними.
            }
        }
    }

    fun refresh() {
        viewModelScope.launch { load() }
    }

    suspend fun refreshWriteOffs() {
        runCatching {
            // As with expenses, an error leaves the write-off list and total unchanged.
            apiCall({ repo.api.getWriteOffs() }, "stock.writeOffs", DataSource.NETWORK)
        }.onSuccess { r ->
            _state.update { it.copy(writeOffs = r.items, writeOffsTotal = r.writeOffsTotal) }
        }
    }

    /** Создать поставку; поставка за наличные из кассы отражается в смене. */
    @JvmName("create_gIAlu_s") // the name the first commit's Java callers use (NetworkBinder kind 2)
    suspend fun create(request: CreateSupplyRequest): Result<SupplyDto> {
        // An exception from the request becomes a failed Result for the caller instead of
        // propagating.
        val result = runCatching {
            apiCall({ repo.api.createSupply(request) }, "supplies.create", DataSource.NETWORK)
        }
        result.onSuccess { supply ->
            _state.update { it.copy(supplies = listOf(supply) + it.supplies) }
            // Only a supply paid from the till's cash takes money out of the shift; any other
            // payment method only updates the list.
            if (supply.paymentMethod == "KASSA_CASH") {
                shiftFiscal.registerCashOut(
                    ShiftSync.supplyDescription(supply.name),
                    supply.totalAmountKopecks,
                )
            }
        }
        return result
    }

    /** Создать запись Списание. При успехе обновить список списаний и остатки. */
    @JvmName("writeOff_0E7RQCE") // the name the first commit's Java caller uses (app.cashier.ops.WriteOffReference)
    suspend fun writeOff(
        request: CreateWriteOffRequest,
        chefStaffId: String?,
    ): Result<WriteOffListDto> {
        val result = runCatching {
            apiCall({ repo.api.createWriteOff(chefStaffId, request) }, "stock.writeOff", DataSource.NETWORK)
        }
        // On failure nothing is refreshed, and the error goes straight back to the caller.
        if (result.isFailure) return result
        // Обновить списания + актуальные остатки.
        refreshWriteOffs()
        // Stock is fetched again because a write-off changes quantities. If this fails, the old
        // stock stays and the returned result is not affected.
        runCatching {
            apiCall({ repo.api.getStockItems() }, "supplies.stockItems", DataSource.NETWORK)
        }.onSuccess { stockItems ->
            _state.update { it.copy(stockItems = stockItems) }
        }
        return result
    }

    /** Создать запись расхода. При успехе добавить её в список и сумму расходов и отразить
     *  в смене; на 403 — перезапросить права устройства. */
    suspend fun createExpense(
        request: CreateKassaExpenseRequest,
        chefStaffId: String?,
    ): Result<KassaExpenseDto> {
        val result = runCatching {
            apiCall({ repo.api.createKassaExpense(chefStaffId, request) }, "expenses.create", DataSource.NETWORK)
        }
        result.onSuccess { created ->
            _state.update { s ->
                // Запись с уже известным id не дублирует список и сумму.
                if (s.expenses.any { it.id == created.id }) {
                    // Returning the same state leaves the flow value unchanged. Example: if
                    // refreshExpenses already brought in this id, the total is not raised a second
                    // time.
                    s
                } else {
                    // Example: a total of 50000 plus a new expense of 12000 kopecks gives 62000,
                    // until the refresh below replaces it with the server's total.
                    s.copy(
                        expenses = listOf(created) + s.expenses,
                        expensesTotal = s.expensesTotal + created.amountKopecks,
                    )
                }
            }
            // This is launched, not awaited, so the Result returns at once; the server's list and
            // total later overwrite the local ones.
            viewModelScope.launch { refreshExpenses() }
            // Shift state is brought up again before the cash-out is registered.
            shiftStore.ensureInit()
            // add returns false when the id is already present, so a repeated success for the same
            // expense registers only one cash-out.
            if (fiscalDoneFor.add(created.id)) {
                // A null or whitespace-only description falls back to the bare label. Example: "
                // taxi " becomes "Расход: taxi".
                val description = created.description?.trim()?.takeIf { it.isNotEmpty() }
                    ?.let { "Расход: $it" } ?: "Расход"
                shiftFiscal.registerCashOut(description, created.amountKopecks)
            }
        }
        val error = result.exceptionOrNull()
        // Only an ApiException with code 403 triggers this; any other failure is just returned.
        if (error is ApiException && error.code == 403) {
            // This runs in the store's own scope, so the refresh is not cancelled with this
            // ViewModel. canWriteOff and canAddExpense then follow the new permissions.
            deviceConfigStore.scope.launch { deviceConfigStore.refreshPermissions() }
        }
        return result
    }

    /** id расходов, уже отражённых в смене. */
    private val fiscalDoneFor: MutableSet<String> = Collections.synchronizedSet(HashSet())

}

/** The shift state is brought up (cache, then server) before the screen's first load. */
private fun ShiftStore.ensureInit() = launchInit()
