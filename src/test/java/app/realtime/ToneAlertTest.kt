/*
 * Checks ToneAlertPlayer against Robolectric's ShadowToneGenerator, which records each tone
 * played. A second call right after the first adds nothing, and with the sound setting off a call
 * adds nothing either. The player reads PrinterSettings over the bed's DataStore, so editing that
 * store switches the chime off.
 */
package app.realtime

import androidx.datastore.preferences.core.edit
import app.kassa.NetworkTestBed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToneGenerator
import ru.bravevio.cashier.features.settings.PrinterSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class ToneAlertTest {
    private val bed = NetworkTestBed()
    private val settings = PrinterSettings(bed.dataStore)
    private val chime = ToneAlertPlayer(settings)

    @After
    fun close() = bed.close()

    @Test
    fun theNewOrderChimeSoundsOnceWithinTheReplayGuardAndNotWhenSwitchedOff() = runBlocking {
        chime.playIfAllowed()
        chime.playIfAllowed() // within 1.5 s of the first: dropped
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)

        bed.dataStore.edit { it[settings.soundOnNewOrder] = false } // Settings: «Звук нового заказа» off
        // Resetting lastPlayedAt takes the replay guard out of play, so an unchanged count can
        // only come from the setting.
        chime.lastPlayedAt = 0L
        chime.playIfAllowed()
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)
    }
}
