/*
 * Checks which terminal TerminalRepository offers, through the acquiring settings in the device
 * config. The back office in NetworkTestBed holds those settings, and DeviceConfigStore fetches
 * them and caches them in an in-memory Room database. Each test writes settings with acquiring(),
 * which also refreshes the config. It then waits on terminalFlow for the matching state, since the
 * flow can emit other states first.
 */
package app.acquiring

import androidx.room.Room
import app.kassa.NetworkTestBed
import app.snapshot.SnapshotCache
import devices.CardTerminal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.features.store.DeviceConfigStore

/** The card terminal the device config names, as the payment screen gets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TerminalRepositoryTest {
    /**
     * The database and the config store are built from this bed's context and api, so the bed must
     * exist first.
     */
    private val net = NetworkTestBed().apply { pairWithReplacement() }
    private val database = Room.inMemoryDatabaseBuilder(net.context, AppDatabase::class.java).build()
    private val deviceConfig = DeviceConfigStore(net.api, SnapshotCache(database.snapshotDao()))
    private val terminal = CardTerminal(0, declineAbove = 500_000, tapMillis = 0).start()

    /**
     * The terminal is stopped first, then the database is closed, and the bed is closed last.
     */
    @After
    fun close() {
        terminal.stop()
        database.close()
        net.close()
    }

    /**
     * Numbers become JSON numbers and everything else becomes strings. For example, port stays
     * numeric and provider "Inpas" becomes a string. The settings then replace the whole acquiring
     * object before the device config is fetched again.
     */
    private fun acquiring(vararg fields: Pair<String, Any>) = runBlocking {
        net.office.store.acquiring = JsonObject(fields.associate { (k, v) -> k to (if (v is Number) JsonPrimitive(v) else JsonPrimitive(v.toString())) })
        deviceConfig.refreshDeviceConfig()
    }

    @Test
    fun theConfiguredInpasTerminalChargesTheCard() = runBlocking {
        val repository = TerminalRepository(deviceConfig)
        acquiring("provider" to "Inpas", "host" to "127.0.0.1", "port" to terminal.port, "timeoutSec" to 30)
        // Before the config arrives the repository offers the manual terminal (no provider yet).
        val ready = withTimeout(10_000) { repository.terminalFlow.first { (it as? ReadyTerminal)?.terminal is InpasDcClient } } as ReadyTerminal
        assertNull(ready.warning)
        // 700_00 is 70000, below the terminal's 500_000 decline limit, so the sale is approved.
        val result = ready.terminal.charge(700_00, "table-1")
        assertTrue(result.approved)
        // The config names the provider "Inpas", but the terminal reports it as lower-case
        // "inpas".
        assertEquals("inpas", ready.terminal.providerName)
    }

    @Test
    fun noneMeansNoTerminalAndManualIsTheSharedManualTerminal() = runBlocking {
        val repository = TerminalRepository(deviceConfig)
        // The test waits for NoTerminal by identity and only then switches to manual, so the
        // second wait sees the state after the change.
        acquiring("provider" to "none")
        withTimeout(10_000) { repository.terminalFlow.first { it === NoTerminal } }
        acquiring("provider" to "manual")
        val manual = withTimeout(10_000) { repository.terminalFlow.first { it is ReadyTerminal } } as ReadyTerminal
        // assertSame requires that manual returns the one shared manualTerminal instance, not a
        // new terminal.
        assertSame(TerminalRepository.manualTerminal, manual.terminal)
        // The manual terminal still reports itself as not available.
        assertTrue(!manual.terminal.isAvailable)
    }
}
