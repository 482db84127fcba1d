package app.coroutines

import app.kassa.ApiException
import app.sync.OutboxSync
import ru.bravevio.cashier.features.hall.HallViewModel
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.bravevio.cashier.core.realtime.KassaFrame
import ru.bravevio.cashier.core.realtime.KassaSocket

/**
 * Suspend lambdas that view models and services launch, one class for several (R8 merged them): [kind] picks the
 * body, [first] and [second] are what it captured. The argument is the launch's coroutine scope; the continuation
 * of the constructors is the one a new instance is created with and is not kept.
 */
class SuspendTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        // KassaSocket.handleMessage: the frame did not fit the 64-frame buffer, so it waits for room here.
        11 -> (first as KassaSocket)._frames.emit(second as KassaFrame)
        // CashierApp: the outbox's retry loop. A run that made no progress set nextRetryAtMillis (on the nanoTime
        // clock); once that time has passed, queued ops are pushed again (the flush itself stops while offline).
        13 -> {
            val outbox = first as OutboxSync
            while (currentCoroutineContext().isActive) {
                if (outbox.pendingCountFlow.value > 0 && System.nanoTime() / 1_000_000 >= outbox.nextRetryAtMillis) {
                    outbox.ensureFlushJob()
                }
                delay(OUTBOX_RETRY_TICK_MS)
            }
        }
        // HallViewModel.addTable: TableStore.createTable has already put an API error into the tables state.
        24 -> try { (first as HallViewModel).tableStore.createTable(second as String); Unit } catch (e: ApiException) { Unit }
        // DisplayModeScreenKt.SelectSourceButton: the hidden corner's pointer handler; a tap calls onClick.
        17 -> (p1 as PointerInputScope).detectTapGestures(onTap = { (first as Function0<*>).invoke() })
        else -> throw IllegalStateException("SuspendTask kind $kind")
    }

    private companion object {
        /** How often the retry loop looks at the outbox's backoff time. */
        const val OUTBOX_RETRY_TICK_MS = 5_000L
    }
}
