/*
 * Builds the customer display state from three inputs and posts each new state to the server. The
 * inputs are a message or table id, a payment source and an explicit override. Whenever an input
 * changes, DisplayStateLambda.forInputs picks a new inner flow, and the result is exposed as
 * displayState. All flows start eagerly in the controller's own scope at construction, so the
 * first state is posted without any caller action. The controller also exposes the establishment
 * brand and the menu items.
 */
package app.display

import app.kassa.KassaApi
import app.logging.AppLogger
import app.logging.LogCategory
import app.menu.MenuStore
import app.network.NetworkCalls
import app.session.AppPreferences
import app.kassa.publishCustomerDisplay
import retrofit2.Response
import app.tables.TableStore
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.table.OrderStore

/**
 * Состояние экрана покупателя: текущее сообщение (stateFlow), источник заказа
 * (sourceFlow) и явно заданное состояние (modeFlow) сводятся в [displayState],
 * которое публикуется на сервер (display/state).
 */
class DisplayController(
    internal val orderStore: OrderStore,
    internal val menuStore: MenuStore,
    internal val tableStore: TableStore,
    private val settings: PrinterSettings,
    private val auth: AppPreferences,
    internal val api: KassaApi,
) {

    /**
     * The eager flows and the publishing collector all run here. With SupervisorJob, one failing
     * child coroutine does not cancel the others.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Used as the order id only while sourceFlow is null. It is also the value that clearState
     * compares against.
     */
    private val stateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * When this is non-null, its orderId takes precedence over stateFlow.
     */
    private val sourceFlow: MutableStateFlow<DisplaySource?> = MutableStateFlow(null)
    /**
     * A non-null value is shown as is, and the other two inputs are ignored.
     */
    val modeFlow: MutableStateFlow<CustomerDisplayState?> = MutableStateFlow(null)
    var job: Job? = null

    /** The owner's brand (the establishment's name and logo from the menu), as the customer's screen shows it. */
    val brand: StateFlow<DisplayBrand?> = menuStore.state
        .map { st -> st.menu?.establishment?.let { DisplayBrand(it.name, it.logoUrl) } }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, null)
    val orderState: StateFlow<Any?>
    val displayState: StateFlow<CustomerDisplayState>

    init {
        // Re-emits the menu items only when the list actually changes.
        this.orderState = menuStore.state
            .map { it.items }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, null)
        // On each input change, flatMapLatest cancels the previous inner flow, so only the latest
        // inputs drive the state. For example, with no override, no source and message "t1", the
        // state follows the cart of "t1". Until the first emission, the value is IDLE.
        this.displayState = combine(stateFlow, sourceFlow, modeFlow) { message, source, state ->
            Triple(message, source, state)
        }
            .flatMapLatest { DisplayStateLambda(this).forInputs(it) }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, CustomerDisplayState.IDLE)
        // Posts every distinct state, including the initial IDLE, for as long as the scope lives.
        scope.launch {
            displayState.collect { publishState(it) }
        }
    }

    private suspend fun publishState(state: CustomerDisplayState) {
        // Catching here keeps the collector alive. A failed post is only logged at debug level,
        // and publishing moves on to the next state.
        try {
            // Имя устройства: из настроек, иначе модель, иначе «Касса»
            val deviceName = auth.deviceName.first()?.takeUnless { it.isBlank() }
                ?: (Build.MODEL ?: "").let { model -> if (model.isBlank()) "Касса" else model }
            NetworkCalls.traced("display/state", LogCategory.NETWORK) {
                api.postDisplayState(deviceName, state)
            }
        } catch (e: Exception) {
            AppLogger.d("display/state publish failed: ${e.message}", LogCategory.NETWORK)
        }
    }

    fun clearState(source: String?) {
        // The value is cleared only when the caller still owns it. For example, if the value is
        // "t2", a call to clearState("t1") leaves it unchanged.
        if (stateFlow.value == source) {
            stateFlow.value = null
        }
    }

    // The names the table and payment screens use for the inputs above.
    val activeTableId: MutableStateFlow<String?> get() = stateFlow
    val paymentContext: MutableStateFlow<PaymentContext?> get() = sourceFlow
    val state: StateFlow<CustomerDisplayState> get() = displayState

    fun release(tableId: String?) = clearState(tableId)

    /** POST display/state/ (the call's body is MultiActionCoroutine's publishCustomerDisplay). */
    private suspend fun KassaApi.postDisplayState(deviceName: String, state: CustomerDisplayState) =
        publishCustomerDisplay(deviceName, state) as Response<*>

    companion object {
        /** An amount in kopecks, as the display state carries it (MoneyConverter). */
        @JvmStatic
        fun toMinorUnits(value: java.math.BigDecimal): Long = MoneyConverter.toMinorUnits(value)
    }
}
