package ru.bravevio.cashier.features.store

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The device config the supplies and store jobs are gated by: the store tab, till expenses and the rights. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceConfigStoreTest {
    private val bed = SuppliesTestBed()

    @After
    fun close() = bed.close()

    @Test
    fun theDeviceConfigGatesTheStoreTabTillExpensesAndRights() = runBlocking {
        val store = DeviceConfigStore(bed.api, bed.cache)
        // Without a loaded permission list every feature counts as enabled.
        assertTrue(store.isFeatureEnabled("stock.writeoff"))

        bed.office.supplierStoreEnabled = false
        bed.office.kassaExpenses = true
        bed.office.permissions = listOf("expenses.edit", "fiscal.skip")
        bed.office.fiscal = buildJsonObject { put("provider", JsonPrimitive("fiscat")) }
        store.refreshDeviceConfig()

        assertFalse(store.deviceEnabled.value)
        assertTrue(store.offlineMode.value)
        assertFalse(store.isFeatureEnabled("stock.writeoff"))
        assertTrue(store.isFeatureEnabled("expenses.edit"))
        assertTrue(store.skipFiscal.value)

        // A later start restores the fiscal part from the cache before the server answers.
        val restarted = DeviceConfigStore(bed.api, bed.cache)
        restarted.loadFiscalSnapshot()
        assertEquals("fiscat", restarted.fiscalConfig.value?.provider)
        assertTrue(restarted.skipFiscal.value)
    }

    @Test
    fun anUnreachableBackOfficeKeepsTheLastConfig() = runBlocking {
        val store = DeviceConfigStore(bed.api, bed.cache)
        bed.office.permissions = listOf("stock.writeoff")
        store.refreshDeviceConfig()
        bed.network.office.close()

        store.refreshDeviceConfig()
        assertTrue(store.isFeatureEnabled("stock.writeoff"))
        assertFalse(store.isFeatureEnabled("expenses.edit"))
    }
}
