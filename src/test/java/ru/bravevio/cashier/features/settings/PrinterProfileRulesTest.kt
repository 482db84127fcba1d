package ru.bravevio.cashier.features.settings

import app.fiscal.shift.PrinterTransport
import app.print.PrinterCodePage
import app.print.PrinterEncoder
import app.print.TextEncoding
import java.nio.charset.Charset
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The rules the printer set-up rests on: stored profiles, duplicate keys, code pages and the bytes sent.
 * In Robolectric's sandbox: on the plain JVM, kotlinx.coroutines' Android check (reached through DataStore) initialises
 * android.os.Build from the android-all jar outside the sandbox, where it fails, and every Robolectric test run after
 * it in the JVM then fails too (Conscrypt reads that class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class PrinterProfileRulesTest {
    private fun decode(json: String) = Json.Default.decodeFromString(PrinterProfilesWrapper.serializer(), json).printers

    @Test
    fun storedProfilesFillDefaultsAndRoundTrip() {
        val plain = decode("""{"printers":[{"id":"10.0.0.5:9100","name":"Бар","host":"10.0.0.5"}]}""").single()
        assertEquals(9100, plain.port)
        assertEquals(PrinterTransport.LAN, plain.transport)
        assertEquals(PrinterCodePage.CP866, plain.encoding)
        assertEquals(32, plain.paperChars)
        assertTrue(plain.isActive)
        assertTrue(plain.sectionNames.isEmpty())

        val kitchen = PrinterProfile(
            "bt:AA:BB", "Кухня", "AA:BB", 0, PrinterTransport.BT, listOf("Кухня"), true, false, true, 48,
            PrinterCodePage.CP1251, 46, true, false, true, true, false, false,
        )
        val json = Json.Default.encodeToString(PrinterProfilesWrapper.serializer(), PrinterProfilesWrapper(arrayListOf(plain, kitchen)))
        // Defaults are not written: the plain profile stores only its three required fields.
        assertTrue(json.contains("""{"id":"10.0.0.5:9100","name":"Бар","host":"10.0.0.5"}"""))
        assertEquals(listOf(plain, kitchen), decode(json))
    }

    @Test(expected = SerializationException::class)
    fun profileWithoutHostIsRejected() {
        decode("""{"printers":[{"id":"x","name":"Бар"}]}""")
    }

    @Test
    fun connectionKeysFindDuplicates() {
        assertEquals("lan:printer.local:9100", PrinterProfile.buildKey(" Printer.Local ", 9100, PrinterTransport.LAN))
        assertFalse(PrinterProfile.buildKey("10.0.0.5", 9100, PrinterTransport.LAN) == PrinterProfile.buildKey("10.0.0.5", 9101, PrinterTransport.LAN))
        // A Bluetooth printer is one device whatever port is stored.
        assertEquals(PrinterProfile.buildKey("AA:BB", 0, PrinterTransport.BT), PrinterProfile.buildKey("aa:bb", 1, PrinterTransport.BT))
    }

    @Test
    fun codePageChoiceDecidesTheEncoding() {
        val profile = decode("""{"printers":[{"id":"a","name":"a","host":"10.0.0.5"}]}""").single()
        assertEquals(TextEncoding(17, "IBM866"), profile.encodingConfig())
        assertEquals(TextEncoding(6, "windows-1251"), profile.withCodePage(6, true).encodingConfig())
        // No page chosen: the printer keeps its own, no ESC t is sent.
        assertNull(profile.withCodePage(null, false).encodingConfig().codePage)
    }

    @Test
    fun textIsEncodedForThePrinterWithLookAlikes() {
        val encoder = PrinterEncoder(32, TextEncoding(17, "IBM866"))
        encoder.writeText("Итого 2 × 3 — «да»")
        val bytes = encoder.buffer.toByteArray()
        assertEquals("Итого 2 x 3 - \"да\"\n", String(bytes, Charset.forName("IBM866")))
    }

    @Test
    fun sectionsRenamedInTheOfficeFollowInThePrinterProfiles() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val file = File.createTempFile("shop-till", ".preferences_pb").apply { delete() }
        val settings = PrinterSettings(PreferenceDataStoreFactory.create(scope = scope) { file })
        val profiles = decode("""{"printers":[{"id":"k","name":"Кухня","host":"10.0.0.5","sectionNames":["Кухня","Бар"]},""" +
            """{"id":"b","name":"Бар","host":"10.0.0.6","sectionNames":["Бар"]}]}""")
        settings.store.edit { it[settings.printerProfiles] = PrinterSettings.serializeProfiles(settings, ArrayList(profiles)) }

        assertEquals(1, settings.applyPrinterUpdates(mapOf("Кухня" to "Горячий цех")))
        assertEquals(listOf(listOf("Горячий цех", "Бар"), listOf("Бар")), settings.profiles.first().map { it.sectionNames })
        assertEquals(0, settings.applyPrinterUpdates(mapOf("Веранда" to "Терраса")))
        scope.cancel()
    }
}
