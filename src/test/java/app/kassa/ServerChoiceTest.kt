package app.kassa

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class ServerChoiceTest {
    private val bed = NetworkTestBed()

    @After
    fun close() = bed.close()

    // Retrofit aims every call at the built-in base; ApiCallFactory sends it to the chosen server.
    private fun shiftStatus() = runBlocking { bed.api.getShift().code() }

    @Test
    fun theStoredServerIsUsedAndAnInstanceChoiceReplacesIt() = runBlocking {
        val loader = PageLoader(bed.settings, bed.prefs, bed.client)
        assertEquals(bed.office.baseUrl, loader.state.value.address)
        assertEquals(401, shiftStatus()) // the replacement answered: no key yet

        // Choosing the listed instance RU (the built-in server) stores the choice and moves the till there.
        loader.openPage("RU")
        assertEquals(ApiConfigHolder.config.baseUrl, loader.state.value.address)
        assertEquals("RU", loader.state.value.selected?.code)
        assertEquals(null, bed.settings.admin.first())
    }

    @Test
    fun aRejectedKeyMarksTheTillUnlinkedUntilAKeyIsAcceptedAgain() {
        PageLoader(bed.settings, bed.prefs, bed.client)
        bed.storeDeviceKey("revoked")
        assertEquals(401, shiftStatus())
        assertTrue(bed.tokens.flag.value as Boolean)

        bed.pairWithReplacement()
        assertEquals(200, shiftStatus())
        assertFalse(bed.tokens.flag.value as Boolean)
        assertFalse(bed.connectivity.serverSilent)
    }
}
