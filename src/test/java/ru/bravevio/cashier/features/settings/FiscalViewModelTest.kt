/*
 * Exercises the settings panel for the fiscal registrar: checking a typed address, saving its
 * flags, forgetting it, opening and closing the registrar's shift, and refusing bad addresses.
 * Each test builds a FiscalViewModel over the fiscal test bed's repository, settings, device
 * config and shift sync, and reads its state through bed.await. To confirm what the panel did, the
 * tests read the registrar's own status directly from the repository's active client.
 */
package ru.bravevio.cashier.features.settings

import androidx.lifecycle.viewModelScope
import app.fiscal.EmptyOutcome
import app.fiscal.FiscalStatus
import app.fiscal.FiscalTestBed
import app.fiscal.profiles
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The registrar panel of the settings (FiscalViewModel) on the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalViewModelTest {
    private val bed = FiscalTestBed()

    /**
     * Collects state in the model's own scope, keeping the state subscribed for as long as the
     * model lives, as a screen would.
     */
    private fun model() = FiscalViewModel(bed.repository, bed.settings, bed.deviceConfig, bed.shiftSync).also { vm ->
        vm.viewModelScope.launch { vm.state.collect { } }
    }

    @After
    fun close() = bed.close()

    /**
     * Unwraps a status call on the active client, assuming a client exists and the call succeeded;
     * anything else surfaces as a null or cast failure.
     */
    private fun registrarStatus() = runBlocking { (bed.repository.activeClient()!!.getDeviceStatus(false) as EmptyOutcome).value as FiscalStatus }

    @Test
    fun theRegistrarIsCheckedAtTheTypedAddressSwitchedAndForgotten() {
        bed.fiscatConfigured()
        val vm = model()
        // Nothing is saved yet, so the panel opens with an empty address.
        assertTrue(bed.await { vm.state.value.takeIf { it.visible } }.address.isEmpty())

        vm.onAddressChange("127.0.0.1:${bed.registrar.port}")
        vm.check()
        val ok = bed.await { vm.state.value.result as? OkResult }
        assertTrue(ok.facts.contains("Серийный номер" to "00000000000001"))
        assertTrue(ok.facts.contains("Смена ФР" to "закрыта"))
        // A successful check also saves the address.
        assertTrue(vm.state.value.hasSavedAddress)

        vm.setDrawerOnFr(true)
        bed.await { vm.state.value.takeIf { it.drawerOnFr } }
        vm.setPrintsReceipts(false)
        // Both flags must reach the stored profile, next to the port that was checked.
        val saved = bed.await { runBlocking { bed.settings.profiles.first() }?.takeIf { it.drawerOnFr && !it.printsReceipts } }
        assertEquals(bed.registrar.port, saved.port)

        vm.forget()
        bed.await { vm.state.value.takeIf { !it.hasSavedAddress } }
        // Forgetting the registrar clears both the saved address and the last check result.
        assertNull(vm.state.value.result)
    }

    @Test
    fun theRegistrarShiftIsOpenedWithTheFloatAndClosedWithAZReportFromSettings() {
        bed.fiscatConfigured()
        bed.office.openShift(bed.office.device(bed.key)!!, JsonObject(mapOf("cashier_name" to JsonPrimitive("Анна"), "opening_cash" to JsonPrimitive("500.00"))))
        runBlocking { bed.shiftStore.refresh() }
        val vm = model()
        vm.onAddressChange("127.0.0.1:${bed.registrar.port}")
        vm.check()
        bed.await { vm.state.value.result as? OkResult }

        vm.openShift()
        // The office shift's 500.00 float is deposited when the registrar shift opens.
        assertEquals("Смена ФР открыта, размен 500\u00A0₽ внесён.", bed.await { vm.state.value.shiftMessage }.text)
        assertTrue(registrarStatus().shiftOpen)
        // The cash balance is in minor units, so 500.00 reads as 50 000.
        assertEquals(500_00L, registrarStatus().cashBalance)

        vm.dismissShiftMessage()
        vm.closeShift()
        // Closing reports a Z-report and leaves the registrar's shift closed.
        assertTrue(bed.await { vm.state.value.shiftMessage }.text.startsWith("Смена ФР закрыта. Z-отчёт"))
        assertFalse(registrarStatus().shiftOpen)
    }

    @Test
    fun aMalformedOrEmptyAddressIsRefusedWithoutCallingTheRegistrar() {
        val vm = model()
        // An empty address is refused with a message.
        vm.check()
        assertEquals("Введите адрес ФР. Пример: 192.168.1.50", bed.await { vm.state.value.addressError })
        vm.onAddressChange("192.168.1.50/api")
        // Typing clears the address error, and no check result exists yet.
        assertNull(bed.await { vm.state.value.takeIf { it.addressError == null } }.result)
        vm.check()
        assertEquals("Так адрес не пишут. Пример: 192.168.1.50", bed.await { vm.state.value.addressError })
        assertFalse(vm.state.value.checking)
        // Neither bad address reached the repository, so no profile was stored.
        assertNull(bed.repository.state.value.profile)
    }
}
