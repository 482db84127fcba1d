package app.di

import kotlin.coroutines.Continuation
import ru.bravevio.cashier.CashierApp

// Body of the app's two background tasks: kind 0 works on the settings,
// any other kind runs the heartbeat.
internal suspend fun pollTask(
    app: CashierApp,
    pollKind: Int,
) {
    // Only 0 selects the settings migration; every other value runs the heartbeat.
    when (pollKind) {
        0 -> app.appSettings.migratePrintersToTextMode()
        else -> app.intentSync.runTickLoop()
    }
}

/** The launchable form of [pollTask] that CashierApp starts in its scope (the kinds as above). */
class PollTask(
    private val app: CashierApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val pollKind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = pollTask(app, pollKind)
}
