package app.kassa

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // CashierApp is not in the build yet
class ServerChoiceTest {
    private val bed = NetworkTestBed()

    @After
    fun close() = bed.close()

    private fun shiftStatus(): Int {
        // Retrofit aims every call at the built-in base; ApiCallFactory sends it to the chosen server.
        val request = Request.Builder().url(ApiConfigHolder.config.baseUrl + "/api/cashier/kassa/shift/").build()
        return bed.calls.newCall(request).execute().use { it.code }
    }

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

        val key = bed.office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        bed.storeDeviceKey(key)
        assertEquals(200, shiftStatus())
        assertFalse(bed.tokens.flag.value as Boolean)
        assertFalse(bed.connectivity.serverSilent)
    }
}
