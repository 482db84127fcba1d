/*
 * Keeps the device awake and a foreground printing service running while print jobs are pending.
 * keepAwakeWhilePrinting maps the queue state to a busy flag, drops repeated values and passes
 * each change to PrintKeepAliveTask.run. When the flag flips, collectLatest cancels a run that is
 * still waiting. run records the wake lock and the service's started state on the WakeLockManager,
 * so the disabling call knows what to release and stop. ShiftFiscalOpenTask separately opens the
 * fiscal shift with a restart or keep policy.
 */
package app.print

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.content.ContextCompat
import app.fiscal.RestartPolicy
import app.logging.AppLogger
import app.logging.LogCategory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.bravevio.cashier.core.printing.PrintKeepAliveService
import ru.bravevio.cashier.features.shift.ShiftViewModel

class PrintKeepAliveTask(
    private val manager: WakeLockManager,
) {
    suspend fun run(enable: Boolean) {
        if (enable) {
            // Give short print bursts a moment before holding the device awake.
            delay(3000)
            if (manager.wakeLock == null) {
                manager.wakeLock = runCatching {
                    val pm = manager.context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "posapp:printing").apply {
                        // The lock expires by itself after 35 minutes (2,100,000 ms), even if it
                        // is never released.
                        acquire(35 * 60_000L)
                    }
                }.getOrNull()
            }
            if (!manager.held) {
                PrintKeepAliveService.stopRequested = false
                val startResult = runCatching {
                    ContextCompat.startForegroundService(
                        manager.context,
                        Intent(manager.context, PrintKeepAliveService::class.java),
                    )
                }
                startResult.exceptionOrNull()?.let { e ->
                    AppLogger.e(
                        "Печать в фоне: сервис не запущен (${e.message})",
                        LogCategory.PRINTER,
                    )
                }
                // held is true only when the start call did not throw. A failed start is then
                // retried on the next busy flag and skipped when stopping.
                manager.held = startResult.isSuccess
            }
        } else {
            manager.wakeLock?.let { lock ->
                runCatching {
                    if (lock.isHeld) {
                        lock.release()
                    }
                }
            }
            manager.wakeLock = null
            if (manager.held) {
                PrintKeepAliveService.stopRequested = true
                if (PrintKeepAliveService.isRunning) {
                    runCatching {
                        manager.context.stopService(Intent(manager.context, PrintKeepAliveService::class.java))
                    }
                }
                manager.held = false
            }
        }
    }
}

class ShiftFiscalOpenTask(
    private val vm: ShiftViewModel,
    private val restart: Boolean,
) {
    suspend fun run() {
        // A restart value of true maps to RESTART, and false maps to KEEP.
        vm.fiscalOpen(if (restart) RestartPolicy.RESTART else RestartPolicy.KEEP)
    }
}

/**
 * The keep-alive watch CashierApp starts in the manager's scope (app.coroutines.CoroutineLambda kind 4):
 * while the spooler has jobs queued the device stays awake with the printing service in the foreground.
 */
suspend fun WakeLockManager.keepAwakeWhilePrinting() {
    val task = PrintKeepAliveTask(this)
    queue.state.map { it.pending > 0 }.distinctUntilChanged().collectLatest { busy -> task.run(busy) }
}
