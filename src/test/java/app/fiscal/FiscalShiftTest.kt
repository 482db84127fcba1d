/*
 * Drives FiscalIntentHandler against a local FiscalRegistrar through opening a shift, cash in and
 * out, and closing with a Z report. It also checks how RestartPolicy ASK and KEEP treat a
 * registrar shift that is already open. Each test first calls repository.check with the
 * registrar's port, so that activeClient() is set. The handler writes every registrar document
 * into the in-memory journal, and the first test reads those rows back. FiscalReceiptTest and
 * FiscalTaskTest get their journal from the companion's appJournal.
 */
package app.fiscal

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.payments.FiscalJournal
import devices.FiscalRegistrar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/** The registrar's shift and cash jobs through FiscalIntentHandler, against the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalShiftTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val journal = appJournal(context)
    private val repository = CashierRepository(context, FiscalDeviceSettings(PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ) { File(context.filesDir, "fiscal-${java.util.UUID.randomUUID()}.preferences_pb") }))
    private val handler = FiscalIntentHandler(journal, repository, FiscalCommandRunner(), FiscalTaskProcessor(journal, repository))
    /**
     * The float 500_00 is 500.00 in minor units. Opening the shift deposits it as the ADD_CASH
     * document.
     */
    private val shift = FiscalShiftContext("shift-1", "Иванова Анна", 500_00)

    @After
    fun stop() = registrar.stop()

    @Test
    fun openingDepositsTheFloatAndClosingPrintsTheZReport() = runBlocking {
        repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)

        val opened = handler.gate.execute { handler.openShift(RestartPolicy.ASK, shift) } as ShiftOpened
        // byUs is true because this call opened the registrar shift itself. The cash result is the
        // deposit of the float.
        assertTrue(opened.byUs)
        assertEquals(500_00L, (opened.cash as PaymentDone).amount)

        val out = handler.runCashOperation(repository.activeClient()!!, "REMOVE_CASH", 200_00, shift, "Инкассация")
        assertEquals(200_00L, (out as PaymentDone).amount)
        // After 500.00 in and 200.00 out, 300.00 is left, so removing 900.00 would make the
        // balance negative, and the registrar rejects it with rc "BALANCE_IS_NEGATIVE".
        val tooMuch = handler.runCashOperation(repository.activeClient()!!, "REMOVE_CASH", 900_00, shift, "Инкассация")
        assertEquals("BALANCE_IS_NEGATIVE", (tooMuch as FailedResult2).rc)

        val closed = handler.closeShift(shift, false) as ShiftClosed
        assertTrue(closed.byUs)
        // A new registrar starts for each test instance, so this is its first shift, number 1.
        assertEquals(1L, closed.report!!.shiftNumber)
        // Every registrar document of the shift is journaled and settled.
        val rows = journal.getAll().map { it.kind + " " + it.state + " " + it.amountMinor }
        // Amounts are in minor units. CLOSE_SHIFT carries no amount, so its row ends in "null".
        // The rows are compared as a set, so their order in the journal does not matter.
        assertEquals(
            setOf("OPEN_SHIFT DONE 50000", "ADD_CASH DONE 50000", "REMOVE_CASH DONE 20000", "REMOVE_CASH REJECTED 90000", "CLOSE_SHIFT DONE null"),
            rows.toSet(),
        )
    }

    @Test
    fun anOpenRegistrarShiftIsLeftToTheCashier() = runBlocking {
        repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
        // KEEP opens the registrar shift here, so the next two calls find it already open.
        handler.openShift(RestartPolicy.KEEP, shift)

        // ASK returns ShiftAlreadyOpen instead of acting. KEEP returns ShiftOpened with byUs false
        // and leaves the open shift as it is.
        assertTrue(handler.openShift(RestartPolicy.ASK, shift) is ShiftAlreadyOpen)
        assertEquals(false, (handler.openShift(RestartPolicy.KEEP, shift) as ShiftOpened).byUs)
    }

    /**
     * Every call builds a new in-memory Room database, so every caller starts with an empty
     * journal.
     */
    companion object {
        /** The fiscal journal as the app has it: AppDatabase's fiscalIntentDao, in memory. */
        fun appJournal(context: Context): FiscalJournal =
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().fiscalIntentDao()
    }
}
