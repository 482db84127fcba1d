/*
 * Runs the supplies jobs through SuppliesViewModel against the back office and the fiscal
 * registrar, checking the view model's state, the office's records and the registrar's cash.
 * viewModel() refreshes the device config first, so the rights and the till-expense flag read when
 * the view model is built follow whatever the test set on the office beforehand. Tests that pay
 * from the till first open a shift with a float in kopecks. They poll the registrar's cash through
 * the bed's await, since that payment lands later.
 */
package ru.bravevio.cashier.features.supplies

import android.os.Looper
import app.cashier.ops.ApiHolder
import app.kassa.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest
import ru.bravevio.cashier.features.store.SuppliesTestBed

/** The «Поставки» jobs from SuppliesViewModel down to the back-office replacement and the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SuppliesJobsTest {
    private val bed = SuppliesTestBed()
    private val config = bed.deviceConfig

    @After
    fun close() = bed.close()

    private fun viewModel(): SuppliesViewModel {
        runBlocking { config.refreshDeviceConfig() }
        // Idling the main looper lets the work the view model launches at creation run before the
        // test reads its state.
        return SuppliesViewModel(ApiHolder(bed.api), bed.shiftStore, config, bed.shiftSync).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun aSupplyPaidFromTheTillIsRecordedRaisesTheStockAndTakesTheCashOut() = runBlocking {
        bed.openShift(1000_00L)
        val vm = viewModel()
        val line = CreateSupplyRequest.Item("milk", null, null, null, null, 6.0, 9000L, 30)
        // Only a supply paid from the till's cash is taken out of the drawer.
        vm.create(CreateSupplyRequest("Молочная ферма", null, "TRANSFER", arrayListOf(CreateSupplyRequest.Item("milk", null, null, null, null, 2.0, 9000L, 30)))).getOrThrow()
        val supply = vm.create(CreateSupplyRequest("Молочная ферма", null, "KASSA_CASH", arrayListOf(line))).getOrThrow()

        // 6.0 units at 9000 each give 54000.
        assertEquals(54000L, supply.totalCost)
        vm.load()
        assertEquals(supply.id, vm.state.value.supplies.first().id)
        // vm.load fetches the lists again, so the new supply comes first and the milk stock shows
        // the raised quantity.
        assertEquals(20.0, vm.state.value.stockItems.single { it.itemId == "milk" }.quantity, 0.0)
        // Only the 54000 supply leaves the drawer: 100000 - 54000 = 46000.
        bed.await { bed.registrarCash() == 1000_00L - supply.totalCost }
    }

    @Test
    fun aWriteOffTakesStockAndNeedsItsRight() = runBlocking {
        val vm = viewModel()
        assertTrue(vm.canWriteOff.value)
        val request = CreateWriteOffRequest(arrayListOf(CreateWriteOffRequest.Item("coffee", 1.0)), "Просыпали", null)
        vm.writeOff(request, null).getOrThrow()
        // Writing off one unit of coffee totals 180000 and leaves 2.0 in stock.
        assertEquals(180000L, vm.state.value.writeOffsTotal)
        assertEquals(2.0, vm.state.value.stockItems.single { it.itemId == "coffee" }.quantity, 0.0)

        bed.office.permissions = bed.office.permissions - "stock.writeoff"
        // Rights are read when the view model is built, so a new one is needed after the
        // permission is removed.
        val denied = viewModel()
        assertFalse(denied.canWriteOff.value)
        // Waits for the initial load to end, so the refused write-off is checked against a loaded
        // total that must stay 180000.
        bed.await { !denied.state.value.isLoading && denied.state.value.writeOffs.isNotEmpty() }
        assertEquals(403, (denied.writeOff(request, null).exceptionOrNull() as ApiException).code)
        assertEquals(180000L, denied.state.value.writeOffsTotal)
    }

    @Test
    fun aTillExpenseIsAddedOnceToTheShiftAndTakenFromTheRegistrar() = runBlocking {
        bed.openShift(500_00L)
        val vm = viewModel()
        assertTrue(vm.canAddExpense.value)
        vm.loadExpenseCategories()
        bed.await { vm.state.value.expenseCategories.isNotEmpty() }
        // The office offers three expense categories.
        assertEquals(3, vm.state.value.expenseCategories.size)

        val expense = vm.createExpense(CreateKassaExpenseRequest("Вода", 15000L, "household", null), null).getOrThrow()
        assertEquals(listOf(expense.id), vm.state.value.expenses.map { it.id })
        assertEquals(15000L, vm.state.value.expensesTotal)
        // The list is then reloaded from the back office (as the view model does after a new
        // expense): the same record is not counted twice.
        vm.refreshExpenses()
        // The reload leaves one record and a total of 15000, not 30000.
        assertEquals(listOf(expense.id), vm.state.value.expenses.map { it.id })
        assertEquals(15000L, vm.state.value.expensesTotal)
        // A 15000 expense taken from a 50000 float leaves 35000 in the registrar.
        bed.await { bed.registrarCash() == 350_00L }
    }

    @Test
    fun aRefusedExpenseReloadsTheRightsAndHidesTheButton() = runBlocking {
        bed.openShift(500_00L)
        val vm = viewModel()
        bed.office.permissions = bed.office.permissions - "expenses.edit"
        // Here the right is taken away after the view model was built, so canAddExpense is still
        // true when the office refuses with 403. It turns false only once the rights are reloaded.
        assertEquals(403, (vm.createExpense(CreateKassaExpenseRequest("Вода", 100L, null, null), null).exceptionOrNull() as ApiException).code)
        bed.await { !vm.canAddExpense.value }
    }

    @Test
    fun tillExpensesAreOffWithoutTheDeviceSetting() = runBlocking {
        // With the office's till expenses off, the view model hides the button and loads no
        // expenses, and the office refuses a new expense with 403.
        bed.office.kassaExpenses = false
        val vm = viewModel()
        assertFalse(vm.canAddExpense.value)
        vm.refreshExpenses()
        assertTrue(vm.state.value.expenses.isEmpty())
        assertEquals(403, (vm.createExpense(CreateKassaExpenseRequest("Вода", 100L, null, null), null).exceptionOrNull() as ApiException).code)
    }
}
