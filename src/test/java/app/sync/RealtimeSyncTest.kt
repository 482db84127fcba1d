package app.sync

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.fiscal.shift.PrinterTransport
import app.kassa.InstanceChoice
import app.print.PrinterCodePage
import backoffice.BackOffice
import devices.LanPrinter
import java.nio.file.Files
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToneGenerator
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.stopStartedWork

/**
 * The realtime sync as the manifest's CashierApp starts it: once the till holds a device key, the sync coordinator
 * opens the back office's socket and refreshes every store (StepRunner kind 2); each frame of the socket then goes
 * through InboundEventHandler kind 1 to the store it names.
 */
@RunWith(RobolectricTestRunner::class)
class RealtimeSyncTest {
    private val office = BackOffice(0, "123456").start()
    private val app = ApplicationProvider.getApplicationContext<Context>() as CashierApp
    private val sync = app.sync

    @After
    fun close() {
        app.stopStartedWork()
        office.close()
        runCatching { runTest { } } // the start's keep-alive error (CoroutineLambda kind 4, not in the build yet): see CashierAppStartTest
    }

    /** The server chosen as pairing stores it (PageLoader.resolveServer), and the key the back office gave kept. */
    private fun pair(first: (String) -> Unit = {}): String = runBlocking {
        app.instances.resolveServer(InstanceChoice(emptyList(), office.baseUrl, null))
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive(office.pairingCode)) })
            .getValue("apiKey").jsonPrimitive.content
        first(key)
        sync.authStore.store.edit { it[sync.authStore.deviceKeyPreference] = key }
        key
    }

    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached in 10 s")
    }

    @Test
    fun aNewSessionRefreshesEveryStoreFromTheBackOffice() {
        pair { office.store.openShift(office.store.device(it)!!, buildJsonObject { put("cashier_name", JsonPrimitive("Ann")) }) }
        await { sync.tableStore.state.value.tables.takeIf { it.isNotEmpty() } }
        await { sync.menuStore.state.value.categories.takeIf { it.isNotEmpty() } }
        await { sync.shiftStore.state.value.shift }
        assertEquals("PAST_DUE", await { sync.deviceConfigStore.billingNotice.value }.status)
    }

    @Test
    fun theSocketsFramesRefreshTheStoresTheyName() {
        pair()
        await { sync.socket._online.value.takeIf { it == true } }
        val tables = await { sync.tableStore.state.value.tables.takeIf { it.isNotEmpty() } }.size
        Thread.sleep(500) // the session's own refreshes are done

        office.store.createTable(buildJsonObject { put("number", JsonPrimitive(99)); put("zone", JsonPrimitive("Терраса")) })
        await { sync.tableStore.state.value.tables.takeIf { it.size == tables + 1 } }
        val order = office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Ann").getValue("id").jsonPrimitive.content
        await { sync.ordersStore.mutableState.value.orders.find { it.id == order } }
    }

    /** Job 28: a waiter's order taken elsewhere chimes, and its kitchen ticket prints on the kitchen printer and is acknowledged. */
    @Test
    fun aWaitersKitchenTicketPrintsOnTheKitchenPrinterWithTheChime() {
        val jobs = Files.createTempDirectory("printer").toFile()
        val printer = LanPrinter(0, jobs).start()
        try {
            val settings = (app.generatedComponent() as ApplicationComponent).printerSettingsProvider.get() as PrinterSettings
            val kitchen = PrinterProfile("kitchen", "Кухня", "127.0.0.1", printer.port, PrinterTransport.LAN, listOf("Кухня"),
                true, false, true, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
            runBlocking { sync.authStore.store.edit { it[settings.printerProfiles] = PrinterSettings.serializeProfiles(settings, arrayListOf(kitchen)) } }
            val device = office.store.device(pair())!!
            await { sync.socket._online.value.takeIf { it == true } }

            office.store.waiterOrder("table-2", mapOf("borscht" to 1, "tea" to 1), "Анна")
            val ticket = await { jobs.listFiles()?.singleOrNull()?.readBytes()?.toString(charset("IBM866"))?.takeIf { "Борщ" in it } }
            assertFalse(ticket, "Чай" in ticket) // the bar's part
            await { ShadowToneGenerator.getPlayedTones().firstOrNull() }
            await { office.store.tickets(device, "kitchen").getValue("results").jsonArray.takeIf { it.size == 1 } } // the bar's ticket waits
        } finally {
            printer.stop()
        }
    }
}
