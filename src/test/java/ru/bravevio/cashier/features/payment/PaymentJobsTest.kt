/*
 * Runs whole payments through the payment view model against a fiscal test bed that holds the back
 * office, a registrar and the database, with a card terminal and a LAN printer started on free
 * ports. The fields wire the app's own stores, outbox, print router and spooler over that bed. A
 * sale therefore travels from the order store and outbox to the office, and through the print
 * router to the printer's directory; a card sale also goes through the terminal and registrar.
 * Each test calls tableWithOrder for a shift and an order on table-1, then builds a fresh model
 * and opens that table.
 */
package ru.bravevio.cashier.features.payment

import android.net.NetworkCapabilities
import app.acquiring.TerminalRepository
import app.display.DisplayController
import app.fiscal.FiscalTestBed
import app.kassa.ApiJson
import app.menu.MenuRepository
import app.menu.MenuStore
import app.orders.ui.SettingsRemoteSource
import app.payment.MixedSplit
import app.payment.PaymentMethod
import app.payment.PaymentSettingsHolder
import app.print.OrderPrintCache
import app.print.BluetoothPrinter
import app.print.PrintSpooler
import app.print.PrinterCodePage
import app.fiscal.shift.PrinterTransport
import androidx.datastore.preferences.core.edit
import devices.LanPrinter
import java.nio.file.Files
import ru.bravevio.cashier.features.settings.PrinterProfile
import app.print.PrintRouter
import app.print.ReceiptPrinter
import app.snapshot.SnapshotCache
import app.sync.HybridLogicalClock
import app.sync.OutboxSync
import app.tables.TableStore
import app.tables.TablesRepository
import devices.CardTerminal
import java.math.BigDecimal
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.table.OrderStore

/** Paying a table's order through the payment view model, against the back office, terminal and registrar stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentJobsTest {
    /**
     * Holds the office, network and database that every field below uses; close shuts it last.
     */
    private val bed = FiscalTestBed()
    private val office get() = bed.office
    private val net get() = bed.network
    /**
     * One snapshot cache backs the table, menu and print caches, so they all read the same stored
     * snapshots.
     */
    private val cache = SnapshotCache(bed.database.snapshotDao())
    private val remote = SettingsRemoteSource(bed.api)
    private val tableStore = TableStore(TablesRepository(bed.api), cache)
    private val printerSettings = PrinterSettings(net.dataStore)
    private val menuStore = MenuStore(MenuRepository(bed.api), cache, printerSettings)
    private val printCache = OrderPrintCache(cache)
    /**
     * Queues sales made while offline and sends them through remote once connectivity is back;
     * close cancels its scope.
     */
    private val outbox = OutboxSync(bed.database.outboxDao(), remote, net.connectivity, HybridLogicalClock(net.dataStore), ApiJson.json)
    /**
     * Port 0 lets the terminal take a free port, which tableWithOrder writes into the office's
     * acquiring settings.
     */
    private val terminal = CardTerminal(0, declineAbove = 500_000, tapMillis = 0).start()
    // The app's own sender: a LAN profile goes over raw TCP to the printer stand-in.
    private val spooler = PrintSpooler(BluetoothPrinter(net.context))
    private val receiptPrinter = ReceiptPrinter(printerSettings, net.prefs, spooler, menuStore)
    private val printRouter = PrintRouter(printerSettings, receiptPrinter, printCache, spooler)
    private val orderStore = OrderStore(remote, menuStore, tableStore, bed.database.pendingCartDao(), printCache, outbox, printRouter)
    /**
     * The LAN printer writes every job it receives into this directory, and the tests search those
     * files for receipt and slip text.
     */
    private val printed = Files.createTempDirectory("receipts").toFile()
    /**
     * Also started on port 0; its chosen port goes into the receipt profile's host settings.
     */
    private val printer = LanPrinter(0, printed).start()

    /**
     * Built after tableWithOrder in every test, so the model reads the shift, settings and order
     * that the set-up left.
     */
    private fun model() = PaymentViewModel(
        orderStore, remote, tableStore, PaymentSettingsHolder(remote), printRouter, bed.shiftStore, net.connectivity, outbox,
        TerminalRepository(bed.deviceConfig), receiptPrinter,
        DisplayController(orderStore, menuStore, tableStore, printerSettings, net.prefs, bed.api), bed.coordinator,
    )

    @After
    fun close() {
        // Stops both devices, then cancels and joins the outbox job so no flush runs against the
        // closed bed.
        terminal.stop()
        printer.stop()
        runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() }
        bed.close()
    }

    /**
     * Pushes a network state to the app's connectivity: with on, the capabilities carry INTERNET;
     * with off, they are empty, which the last test uses to push the sale into the outbox.
     */
    private fun online(on: Boolean) = net.connectivity.updateNetworkState(ShadowNetworkCapabilities.newInstance().also {
        if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })

    /** An open shift (discounts up to 20 %) and a waiter's order of two borscht (700.00) on table 1; the Inpas terminal. */
    private fun tableWithOrder(): String = runBlocking {
        // Goes online first so the refresh calls below reach the office.
        online(true)
        // A single LAN receipt profile on loopback, 32 characters wide in CP866, the charset the
        // tests later decode printed files with.
        val receipts = PrinterProfile("printer-${printer.port}", "Касса", "127.0.0.1", printer.port, PrinterTransport.LAN, emptyList<String>(),
            false, true, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
        // Stores the profile list under the key that the print router and receipt printer read.
        net.dataStore.edit { it[printerSettings.printerProfiles] = PrinterSettings.serializeProfiles(printerSettings, arrayListOf(receipts)) }
        office.maxDiscountPercent = 20
        office.acquiring = JsonObject(mapOf("provider" to JsonPrimitive("inpas"), "host" to JsonPrimitive("127.0.0.1"),
            "port" to JsonPrimitive(terminal.port), "printSlip" to JsonPrimitive(true)))
        // Reloads the device config so the acquiring settings just put on the office reach the
        // till.
        bed.deviceConfig.refreshDeviceConfig()
        // An open shift with a 1000.00 float is required before paying, and shiftStore.refresh
        // brings it onto the till.
        office.openShift(office.device(bed.key)!!, JsonObject(mapOf("cashier_name" to JsonPrimitive("Иванова Анна"), "opening_cash" to JsonPrimitive("1000.00"))))
        bed.shiftStore.refresh()
        // Two borscht at 350.00 each make the 700.00 that the tests confirm.
        val order = office.waiterOrder("table-1", mapOf("borscht" to 2), "Ann")
        // Tables are loaded before the order is opened so the order store can find table-1.
        tableStore.refresh()
        orderStore.openTable("table-1")
        ((order["order"] as? JsonObject ?: order)["id"] as JsonPrimitive).content
    }

    /**
     * Reads the status as the office holds it, so the tests check what the sale did on the server
     * side.
     */
    private fun status(id: String) = office.orders.single { it.id == id }.status

    @Test
    fun cashWithChangeAndADiscountIsPaidOnlineAndPrinted() {
        val orderId = tableWithOrder()
        val vm = model()
        vm.onOpen("table-1")
        assertEquals(20, vm.ui.value.maxDiscountPercent)
        vm.selectMethod(PaymentMethod.CASH)
        // 50 is above the shift's 20 % limit, so the model keeps 20.
        vm.setDiscount(50) // capped at the shift's maximum
        assertEquals(20, vm.ui.value.discountPercent)
        vm.setDiscount(10)
        // With 10 % off, 700.00 becomes 630.00, so 500.00 in cash falls short and confirm sets an
        // error instead of paying.
        vm.setCashReceived(BigDecimal("500.00"))
        vm.confirm(BigDecimal("700.00"))
        assertEquals("Получено меньше суммы к оплате", vm.ui.value.errorMessage)

        vm.setCashReceived(BigDecimal("1000.00"))
        vm.confirm(BigDecimal("700.00"))
        // Waits for a result, and turns any error message into an immediate failure rather than a
        // timeout.
        val result = bed.await { vm.ui.value.result ?: vm.ui.value.errorMessage?.let { error(it) } }
        assertEquals(PaymentMethod.CASH, result.method)
        // compareTo ignores scale, so 630.00 matches whatever scale the total carries.
        assertEquals(0, BigDecimal("630.00").compareTo(result.total))
        assertEquals("completed", status(orderId))
        // The receipt file, decoded as CP866, must show the line as 2 x 350.00.
        bed.await { printed.listFiles()?.firstOrNull { "2 x 350.00" in it.readText(charset("CP866")) } }
    }

    @Test
    fun aCardSaleIsChargedOnTheTerminalFiscalisedAndItsSlipPrinted() {
        // These fiscal settings on the office make the card sale go through the registrar.
        office.fiscal = JsonObject(mapOf("provider" to JsonPrimitive("fiscat"), "taxType" to JsonPrimitive("OSN"),
            "defaultVatCode" to JsonPrimitive("vat20"), "defaultCommodity" to JsonPrimitive("COMMODITY")))
        // Checks the registrar on loopback first, so its profile is in place before the sale.
        runBlocking { bed.repository.check(FiscalDeviceProfile("127.0.0.1", bed.registrar.port), true) }
        val orderId = tableWithOrder()
        val vm = model()
        vm.onOpen("table-1")
        // Card becomes available only once the terminal settings have loaded.
        bed.await { vm.ui.value.takeIf { it.cardEnabled } }
        vm.selectMethod(PaymentMethod.CARD)
        vm.confirm(BigDecimal("700.00"))
        val result = bed.await { vm.ui.value.result ?: vm.ui.value.errorMessage?.let { error(it) } ?: vm.ui.value.fiscalProblem?.let { error(it.message) } }
        assertEquals(PaymentMethod.CARD, result.method)
        assertEquals("completed", status(orderId))
        val receipt = runBlocking { bed.journal.getAll() }.single { it.kind == "RECEIPT" }
        assertEquals("DONE", receipt.state)
        // Totals are stored in minor units, so 700.00 is 70 000.
        assertEquals(700_00L, receipt.totalMinor)
        // the receipt is the registrar's; the printer gets the terminal's slip
        // (the stand-in writes a job as it arrives: wait until the slip's text is in)
        bed.await { printed.listFiles()?.firstOrNull { it.readText(charset("CP866")).contains("RRN") } }
        // After a completed charge, no terminal operation is left pending.
        assertNull(vm.pendingTerminal)
    }

    @Test
    fun aTerminalThatDoesNotAnswerLeavesTheCashierToSayWhetherTheCardWasCharged() {
        val orderId = tableWithOrder()
        val vm = model()
        vm.onOpen("table-1")
        bed.await { vm.ui.value.takeIf { it.cardEnabled } }
        // The terminal is stopped only after card is enabled, so the charge itself goes
        // unanswered.
        terminal.stop()
        vm.selectMethod(PaymentMethod.CARD)
        vm.confirm(BigDecimal("700.00"))
        // Instead of failing, the model asks about the 700.00 charge; an error message ends the
        // wait as a failure.
        val question = bed.await { vm.ui.value.terminalQuestion ?: vm.ui.value.errorMessage?.let { error(it) } }
        assertEquals(0, BigDecimal("700.00").compareTo(question.amount))
        // Answering no reports the card as not charged and leaves the order uncompleted at the
        // office.
        vm.denyTerminalCharged()
        assertEquals("Карта не списана", vm.ui.value.errorMessage)
        assertNotEquals("completed", status(orderId))
    }

    @Test
    fun withoutALinkTheSaleGoesThroughTheOutbox() {
        val orderId = tableWithOrder()
        val vm = model()
        vm.onOpen("table-1")
        // Goes offline after opening, so the model already holds the order.
        online(false)
        vm.selectMethod(PaymentMethod.MIXED)
        // These parts add up to 400.00, not the 700.00 due, so confirm refuses them before any
        // sale.
        vm.updateSplit(MixedSplit(BigDecimal("300.00"), BigDecimal.ZERO, BigDecimal("100.00"), BigDecimal.ZERO))
        vm.confirm(BigDecimal("700.00"))
        assertEquals(true, vm.ui.value.errorMessage?.startsWith("Сумма частей"))
        vm.selectMethod(PaymentMethod.CASH)
        vm.setDiscount(10)
        vm.confirm(BigDecimal("700.00"))
        // Even offline, the cash sale completes on the till.
        assertEquals(PaymentMethod.CASH, bed.await { vm.ui.value.result ?: vm.ui.value.errorMessage?.let { error(it) } }.method)
        online(true)
        // Once back online, a flush sends the queued sale, and the order reaches completed with
        // the 10 % discount it was sold with.
        runBlocking { outbox.ensureFlushJob() }
        bed.await { status(orderId).takeIf { it == "completed" } }
        assertEquals(10, office.orders.single { it.id == orderId }.discountPercent)
    }
}
