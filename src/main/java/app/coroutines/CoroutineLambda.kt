package app.coroutines

import app.cashier.ui.CustomerDisplayPresenter
import app.cashier.ui.followDisplayMode
import app.print.WakeLockManager
import app.print.keepAwakeWhilePrinting
import app.session.logout
import app.sync.FiscalHeartbeatService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import ru.bravevio.cashier.navigation.AuthGateViewModel
import ru.bravevio.cashier.navigation.PrintStatusViewModel

/**
 * The suspend lambdas that the view models and CashierApp launch, one class for all of them: [kind] picks the
 * body and [captured] is the object it works on. The argument is the coroutine scope of a launch (or the value of
 * a flow transform); the continuation of the constructor is the one a new instance is created with and is not kept.
 */
class CoroutineLambda(
    @JvmField val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        // AuthGateViewModel.unpair: «Сбросить привязку» drops the stored pairing, so the gate falls back to the
        // login screen; the rejection flag goes too, so the next pairing does not start out as rejected.
        22 -> {
            val gate = captured as AuthGateViewModel
            gate.authStore.logout()
            gate.sessionState.flag.value = false
        }
        // PrintStatusViewModel.retry («Повторить»): the automatic jobs that gave up go back into their printers'
        // queues, each on its printer's settings as they are now (the profile with its id, the old one if it is gone),
        // and the jobs still waiting for their next try go at once.
        23 -> {
            val model = captured as PrintStatusViewModel
            val spooler = model.queue
            val profiles = model.settings.profiles.first()
            synchronized(spooler.lock) {
                val failed = spooler.pending.toList()
                spooler.pending.clear()
                for (queue in spooler.queues.values) queue.jobs.forEach { it.nextRunAt = 0L }
                for (job in failed) spooler.enqueue(job.withProfile(profiles.firstOrNull { it.id == job.profile.id } ?: job.profile))
                for (queue in spooler.queues.values) queue.wakeup.trySend(Unit)
            }
            spooler.publishState()
        }
        // CashierApp's watch of the fiscal intents journal: a change (a receipt or refund written, its state moved) is
        // reported to the office by a heartbeat, debounced to one per 30 s after the last successful one.
        6 -> (captured as FiscalHeartbeatService).sendHeartbeat("fiscal-intents", 30_000L)
        // CashierApp's print keep-alive: while the spooler has jobs queued the device stays awake (wake lock and the
        // printing service in the foreground).
        4 -> (captured as WakeLockManager).keepAwakeWhilePrinting()
        // MainActivity's customer display: the presentation follows the stored customer-display mode.
        7 -> followDisplayMode(captured as CustomerDisplayPresenter)
        else -> throw IllegalStateException("CoroutineLambda kind $kind")
    }
}
