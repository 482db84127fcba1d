/*
 * Plays a short notification beep when sound alerts are enabled in the printer settings, at most
 * once per replay interval. The timestamp is recorded before the tone starts, so an attempt that
 * fails still blocks further beeps for the whole interval.
 */
package app.realtime

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import z3.AppLogger
import z3.LogCategory
import ru.bravevio.cashier.features.settings.PrinterSettings

class ToneAlertPlayer(val settings: PrinterSettings) {
    companion object {
        private const val MIN_REPLAY_INTERVAL = 1500L
    }

    @JvmField val lock = Any()
    val pending = LinkedHashSet<Any>()
    /** pending under the name SyncCoordinatorTask's kind 6 clears. */
    @JvmField val pendingTones = pending
    val scope: CoroutineScope = U2.B_2.b(X3.u_2.g0(U2.B_2.d(), U2.K_2.a))

    @Volatile
    var lastPlayedAt: Long = 0L

    suspend fun playIfAllowed() {
        // A failure to read the setting counts as enabled
        val enabled = runCatching { X2.P_2.o(this.settings.soundAlertsEnabled) as Boolean }.getOrDefault(true)
        if (enabled) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Zero means nothing has played yet. Example: a last play at 10_000 ms and now 11_200
            // gives 1_200, under 1_500, so nothing plays; at 11_500 it plays.
            if (this.lastPlayedAt == 0L || elapsedRealtime - this.lastPlayedAt >= MIN_REPLAY_INTERVAL) {
                this.lastPlayedAt = elapsedRealtime
                try {
                    val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
                    try {
                        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP2, 350)
                        U2.B_2.i(500L)
                    } finally {
                        // Released even if starting the tone or the wait that follows throws or is
                        // cancelled.
                        toneGenerator.release()
                    }
                } catch (cancellation: CancellationException) {
                    // Rethrown so coroutine cancellation propagates instead of being logged as a
                    // failed tone.
                    throw cancellation
                } catch (throwable: Throwable) {
                    AppLogger.e("Сигнал о позициях официанта не проигран: " + throwable.message, LogCategory.SOCKET)
                }
            }
        }
    }
}
