package app.print

/**
 * The connect/write timeout of [BluetoothPrinter] under the names it calls: [WatchdogScheduler] runs
 * the action once the time is up unless cancelled first, and [fired] tells that it did.
 */
typealias Watchdog = WatchdogScheduler

fun WatchdogScheduler.start(timeoutMillis: Long) = arm(timeoutMillis)

fun WatchdogScheduler.cancel() = disarm()

val WatchdogScheduler.fired: Boolean get() = armed
