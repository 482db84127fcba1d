package app.di

import ru.bravevio.cashier.CashierApp

// Body of the app's two background tasks: kind 0 works on the settings,
// any other kind runs the heartbeat.
internal suspend fun pollTask(
    app: CashierApp,
    pollKind: Int,
) {
    // Only 0 selects the settings migration; every other value runs the heartbeat.
    when (pollKind) {
        0 -> app.settings.migratePrintersToTextMode()
        else -> app.heartbeat.runTickLoop()
    }
}
