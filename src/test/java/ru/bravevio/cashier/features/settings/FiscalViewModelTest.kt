package ru.bravevio.cashier.features.settings

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.viewModelScope
import app.fiscal.CashierRepository
import app.fiscal.FiscalDeviceSettings
import app.fiscal.FiscalRemovalDue
import app.fiscal.profiles
import app.shift.ShiftFiscalCommands
import app.shift.ShiftService
import app.shift.ShiftStore
import app.shift.ZReportResult
import devices.FiscalRegistrar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.features.store.DeviceConfigStore
import ru.bravevio.cashier.features.store.SuppliesTestBed

/** The registrar panel of the settings (FiscalViewModel): checking the registrar at a typed address, its switches, forgetting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalViewModelTest {
    private val bed = SuppliesTestBed()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val settings = FiscalDeviceSettings(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
        File(bed.network.context.filesDir, "fiscal-${java.util.UUID.randomUUID()}.preferences_pb")
    })
    private val repository = CashierRepository(bed.network.context, settings)
    private val deviceConfig = DeviceConfigStore(bed.api, bed.cache)

    /** ShiftSync (the graph's ShiftFiscalCommands) is not in the build yet: only the flows the panel reads. */
    private val shifts = object : ShiftFiscalCommands {
        override val shiftStore = ShiftStore(ShiftService(bed.api), bed.cache)
        override val agent = repository
        override val fiscalShift = flowOf<Boolean?>(null)
        override suspend fun openShift(): String? = error("not in this test")
        override suspend fun closeShift(force: Boolean): ZReportResult = error("not in this test")
        override suspend fun enqueueStatusRecheck(externalId: String): String? = error("not in this test")
        override suspend fun resolveRemoval(due: FiscalRemovalDue): String? = error("not in this test")
        override suspend fun addCash(): String? = error("not in this test")
    }

    private fun model() = FiscalViewModel(repository, settings, deviceConfig, shifts).also { vm ->
        vm.viewModelScope.launch { vm.state.collect { lastState = it } }
    }

    @After
    fun close() {
        registrar.stop()
        bed.close()
    }

    private var lastState: Any? = null
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out: " + lastState }
            Thread.sleep(20)
        }
    }

    @Test
    fun theRegistrarIsCheckedAtTheTypedAddressSwitchedAndForgotten() {
        bed.office.fiscal = buildJsonObject { put("provider", JsonPrimitive("fiscat")) }
        runBlocking { deviceConfig.refreshDeviceConfig() }
        val vm = model()
        assertTrue(await { vm.state.value.takeIf { it.visible } }.address.isEmpty())

        vm.onAddressChange("127.0.0.1:${registrar.port}")
        vm.check()
        val ok = await { vm.state.value.result as? OkResult }
        assertTrue(ok.facts.contains("Серийный номер" to "00000000000001"))
        assertTrue(ok.facts.contains("Смена ФР" to "закрыта"))
        assertTrue(vm.state.value.hasSavedAddress)

        vm.setDrawerOnFr(true)
        await { vm.state.value.takeIf { it.drawerOnFr } }
        vm.setPrintsReceipts(false)
        val saved = await { runBlocking { settings.profiles.first() }?.takeIf { it.drawerOnFr && !it.printsReceipts } }
        assertEquals(registrar.port, saved.port)

        vm.forget()
        await { vm.state.value.takeIf { !it.hasSavedAddress } }
        assertNull(vm.state.value.result)
    }

    @Test
    fun aMalformedOrEmptyAddressIsRefusedWithoutCallingTheRegistrar() {
        val vm = model()
        vm.check()
        assertEquals("Введите адрес ФР. Пример: 192.168.1.50", await { vm.state.value.addressError })
        vm.onAddressChange("192.168.1.50/api")
        assertNull(await { vm.state.value.takeIf { it.addressError == null } }.result)
        vm.check()
        assertEquals("Так адрес не пишут. Пример: 192.168.1.50", await { vm.state.value.addressError })
        assertFalse(vm.state.value.checking)
        assertNull(repository.state.value.profile)
    }
}
