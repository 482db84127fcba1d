/*
 * Runs one of three suspend UI actions, picked by an Int kind stored as the last element of a
 * positional capture array. `invoke` casts the captures to typed arguments and starts the chosen
 * block directly in the caller's continuation. Each action follows the same order. It sets
 * `loading` to true and clears `error`. Then it awaits a single suspend call and writes either the
 * result or a failure message into the caller's `MutableState` holders.
 */
package app.cashier.flows

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.kassa.KassaCashShortage
import app.print.PrintRouter
import app.print.PrintTrigger
import app.print.PrinterRouter
import app.print.ReceiptBuilder
import app.print.ReceiptType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.core.network.dto.SupplyDto
import ru.bravevio.cashier.core.network.dto.WriteOffListDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.store.StoreViewModel
import java.math.BigDecimal
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * The settings' and supplies' suspend blocks, as the first commit's Java callers build them: the captured values
 * ending with the continuation (null) and the kind, launched as a suspend CoroutineScope block. Kind 3 is the printer
 * dialog's «Создать» (PrinterActionLambda mode 2): the section is created in the back office, then the edited printer
 * takes it. Kind 6 is the write-off dialog's «Списать» (SaveAction variant 2).
 * Kind 4 is the supplier catalogue's load (StoreSupplierScreensKt.SupplierScreen).
 */
class CashierCoroutine(private vararg val captured: Any?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The kind comes from `captured.last()`. An empty array throws `NoSuchElementException`, a
        // non-Int kind throws `ClassCastException`, and an unknown Int reaches the `else` branch.
        val block: suspend CoroutineScope.() -> Unit = when (captured.last() as Int) {
            3 -> {
                {
                    // Kind 3 expects the captures in this order: 0 service, 1 target, 2 loading, 3
                    // error, 4 profile, 5 input, 6 kind. A different order fails at the first
                    // mismatched cast.
                    updatePrinterSection(
                        captured[2] as MutableState<Boolean>, captured[1] as String, captured[3] as MutableState<String?>,
                        captured[4] as MutableState<PrinterProfile>, captured[5] as MutableState<String>,
                        captured[0] as suspend (String) -> Result<String>,
                    )
                }
            }
            4 -> {
                {
                    // Kind 4 expects: 0 loading, 1 error, 2 view model, 3 supplier id, 4 details,
                    // 5 kind.
                    loadStoreSupplier(
                        captured[0] as MutableState<Boolean>, captured[4] as MutableState<StoreSupplierDetailDto?>, captured[3] as String,
                        captured[2] as StoreViewModel, captured[1] as MutableState<String?>,
                    )
                }
            }
            6 -> {
                {
                    // Kind 6 expects: 0 service, 1 request, 2 loading, 3 error, 4 text state, 5
                    // done callback, 6 kind.
                    writeOff(
                        captured[1] as CreateWriteOffRequest, captured[2] as MutableState<Boolean>,
                        captured[3] as MutableState<String?>, captured[4] as MutableState<String>,
                        captured[0] as suspend (CreateWriteOffRequest, String) -> Result<WriteOffListDto>,
                        captured[5] as () -> Unit,
                    )
                }
            }
            else -> throw IllegalArgumentException("CashierCoroutine kind " + captured.last())
        }
        // The block runs at once on the current thread without passing through a dispatcher. This
        // returns `COROUTINE_SUSPENDED` if the block suspends, in which case `completion` is
        // resumed later. Otherwise it returns the block's own result.
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    suspend fun CoroutineScope.updatePrinterSection(loading: MutableState<Boolean>, target: String, error: MutableState<String?>, section: MutableState<PrinterProfile>, input: MutableState<String>, service: suspend (String) -> Result<String>) {
        loading.value = true
        error.value = null
        val result = service(target)
        result.onSuccess { name ->
            val sections = section.value.sections
            // Add the section only if no existing one has the same name
            if (!sections.any { it.trim().equals(name, ignoreCase = true) }) {
                section.value = section.value.copy(sections = section.value.sections + name)
            }
            // The input is cleared on every success, including when the name was already present.
            input.value = ""
        }.onFailure {
            error.value = it.message
        }
        // This line runs only after the call returns a `Result`, whether it succeeded or failed.
        loading.value = false
    }

    suspend fun CoroutineScope.loadStoreSupplier(loading: MutableState<Boolean>, details: MutableState<StoreSupplierDetailDto?>, supplierId: String, scope: StoreViewModel, error: MutableState<String?>) {
        loading.value = true
        error.value = null
        val result = runCatching {
            scope.catalog(supplierId)
        }
        result.onSuccess {
            details.value = it
            loading.value = false
        }.onFailure { t ->
            if (t is CancellationException) throw t
            // A fixed message is used when the throwable carries no message of its own.
            error.value = t.message ?: "Не удалось загрузить каталог"
            loading.value = false
        }
    }

    suspend fun CoroutineScope.writeOff(request: CreateWriteOffRequest, loading: MutableState<Boolean>, error: MutableState<String?>, updatedState: MutableState<String>, service: suspend (CreateWriteOffRequest, String) -> Result<WriteOffListDto>, onDone: () -> Unit) {
        loading.value = true
        error.value = null
        // The current text in `updatedState` is read at call time and passed as the second
        // argument. Edits made while the call is pending are not seen.
        val result = service(request, updatedState.value)
        // `loading` is cleared before either branch runs, so `onDone` and observers of `error`
        // already see `loading` as false.
        loading.value = false
        result.onSuccess {
            // `onDone` runs only on success. A failure leaves the caller in place with the message
            // set.
            onDone()
        }.onFailure { exception ->
            error.value = exception.message ?: "Не удалось списать товар"
        }
    }

}
