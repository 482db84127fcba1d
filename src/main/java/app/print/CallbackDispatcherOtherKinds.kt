package app.print

import K.p1
import app.cashier.ui2.ClearSessionJob
import app.cashier.ui2.DisplayChangeListener
import app.cashier.ui2.NoOpListener
import app.coroutines.DisposableCallback
import app.issues.parseIssues
import kotlinx.coroutines.android.HandlerContext
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import java.net.Socket
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.features.payment.PaymentViewModel

// Kept out of the build: kinds of CallbackDispatcher's group that belong to other screens and call classes no file has
// (0 the ticket sync's issue parser, 2/3/7/11 DisposableCallback, 4 ClearSessionJob and K.p1, 10
// kotlinx-coroutines' internal HandlerContext, the rest FiscalDeviceProfile.config). Moved here verbatim so that the
// printer dialog's kind 5 and the other kinds that compile are in the build.
class CallbackDispatcherOtherKinds(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val service = first as TicketSyncService
                val id = second as String
                val text = arg as String
                val registry = service.issues
                val parsed = parseIssues(text)
                synchronized(registry) {
                    if (!parsed.isEmpty()) {
                        val byJob = registry.issuesByJob
                        val existing = byJob[id]
                        byJob[id] = (existing ?: emptySet()) + parsed
                        registry.timestamps[id] = registry.clock()
                    }
                }
                // trySend never suspends. A signal the channel cannot take is dropped.
                service.changes.trySend(Unit)
                Unit
            }
            2 -> {
                val viewModel = first as PaymentViewModel
                val id = second as String
                DisposableCallback(viewModel, 4, id)
            }
            3 -> {
                val displayManager = first as DisplayManager?
                val state = second as MutableState<*>
                // Without a display manager no listener is registered, but the caller still gets
                // an object back.
                if (displayManager == null) {
                    NoOpListener()
                } else {
                    val listener = DisplayChangeListener(displayManager, state)
                    displayManager.registerDisplayListener(listener, Handler(Looper.getMainLooper()))
                    DisposableCallback(displayManager, 5, listener)
                }
            }
            4 -> {
                val scope = first as CoroutineScope
                val host = second as p1
                val text = arg as String
                scope.launch(block = ClearSessionJob(host, text, null, 0))
                Unit
            }
            7 -> {
                val state = second.let { first as MutableState<*> }
                val viewModel = second as StoreViewModel
                DisposableCallback(state, 6, viewModel)
            }
            10 -> {
                val context = first as HandlerContext
                val block = second as Runnable
                // Removes only a still-pending post of this runnable; one that already ran is
                // unaffected.
                context.handler.removeCallbacks(block)
                Unit
            }
            11 -> {
                val viewModel = first as TableDetailViewModel
                val id = second as String
                DisposableCallback(viewModel, 7, id)
            }
            else -> {
                // Every kind outside 0–13, including negatives, lands here.
                val handler = first as (Socket, Any?) -> Unit
                val profile = second as FiscalDeviceProfile
                val socket = arg as Socket
                handler(socket, profile.config)
                Unit
            }
        }
    }
}
