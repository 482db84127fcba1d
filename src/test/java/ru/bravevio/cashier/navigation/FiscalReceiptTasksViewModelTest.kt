package ru.bravevio.cashier.navigation

import android.os.Looper
import androidx.room.Room
import app.fiscal.CashierRepository
import app.fiscal.FiscalCommandRunner
import app.fiscal.FiscalDeviceSettings
import app.fiscal.FiscalIntentHandler
import app.fiscal.FiscalReporter
import app.fiscal.FiscalShiftContext
import app.fiscal.FiscalTaskHandler
import app.fiscal.FiscalTaskProcessor
import app.fiscal.RestartPolicy
import app.fiscal.TillShiftCommands
import app.fiscal.receipt.DoneNotice
import app.fiscal.receipt.FailedNotice
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.snapshot.SnapshotCache
import backoffice.obj
import backoffice.str
import devices.FiscalRegistrar
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/** The receipts the back office asks this till for (FiscalReceiptTasksViewModel), printed on the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalReceiptTasksViewModelTest {
    private val bed = NetworkTestBed()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val database = Room.inMemoryDatabaseBuilder(bed.context, AppDatabase::class.java).build()
    private val journal = database.fiscalIntentDao()
    private val repository = CashierRepository(bed.context, FiscalDeviceSettings(bed.dataStore))
    private val runner = FiscalCommandRunner()
    private val processor = FiscalTaskProcessor(journal, repository)
    private val shifts = FiscalIntentHandler(journal, repository, runner, processor)
    private val handler = FiscalTaskHandler(journal, repository, runner, processor, shifts, bed.api, FiscalReporter(journal, bed.api))
    private val store get() = bed.office.store

    @After
    fun stop() {
        registrar.stop()
        database.close()
        bed.close()
    }

    /** Two orders the office's waiters took in cash without a receipt; the office asks this till for both receipts. */
    private fun model(): FiscalReceiptTasksViewModel {
        PageLoader(bed.settings, bed.prefs, bed.client) // the server setting points the client at the office
        store.openShift(store.device(bed.pairWithReplacement())!!, obj("cashier_name" to "Анна"))
        val table = (store.tables()["tables"] as JsonArray).first() as JsonObject
        val dish = (((store.menu()["categories"] as JsonArray).first() as JsonObject)["dishes"] as JsonArray).first() as JsonObject
        repeat(2) {
            val order = store.waiterOrder(table.str("id")!!, mapOf(dish.str("id")!! to 1), "Анна")
            val id = (order["order"] as? JsonObject ?: order).str("id")!!
            store.requestReceipt(id, "cash", "Анна")
            store.requestFiscalTask(id, "RECEIPT")
        }
        return FiscalReceiptTasksViewModel(handler, TillShiftCommands(bed.api, SnapshotCache(database.snapshotDao()), repository))
    }

    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theOfficesReceiptsArePrintedOneAfterAnother() {
        runBlocking {
            repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
            shifts.openShift(RestartPolicy.KEEP, FiscalShiftContext("s1", "Анна", null))
        }
        val vm = model()
        vm.open(null)
        await { vm.state.value.tasks.takeIf { it.size == 2 } }

        vm.fiscalizeAll()
        assertEquals("Пробито чеков: 2.", (await { vm.state.value.notice } as DoneNotice).text)
        assertTrue(vm.state.value.tasks.isEmpty())
        assertEquals(2, runBlocking { journal.getAll() }.count { it.kind == "TASK_RECEIPT" && it.state == "DONE" })
    }

    @Test
    fun aTillWithoutARegistrarStopsAtTheFirstReceiptAndSaysWhy() {
        val vm = model()
        vm.open(null)
        await { vm.state.value.tasks.takeIf { it.size == 2 } }

        vm.fiscalizeAll()
        val notice = await { vm.state.value.notice } as FailedNotice
        assertTrue(notice.text, notice.text.startsWith("Чек не пробит — заказ"))
        assertTrue(notice.text.endsWith("Эта касса не пробивает чеки на ФР: включите это в Настройках → «Фискальный регистратор»."))
        assertEquals(2, vm.state.value.tasks.size)
    }
}
