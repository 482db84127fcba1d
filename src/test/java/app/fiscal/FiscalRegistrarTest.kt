package app.fiscal

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import devices.FiscalRegistrar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalRegistrarTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val settings = FiscalDeviceSettings(PreferenceDataStoreFactory.create(scope = scope) {
        File(context.filesDir, "fiscal-${java.util.UUID.randomUUID()}.preferences_pb")
    })

    @After
    fun stop() = registrar.stop()

    @Test
    fun checkReadsTheRegistrarAndSavesItsAddress() = runBlocking {
        val repository = CashierRepository(context, settings)
        val endpoint = FiscalDeviceProfile.parseEndpoint("127.0.0.1:${registrar.port}")!!
        val outcome = repository.check(endpoint, true)

        assertTrue(outcome.toString(), outcome is EmptyOutcome)
        assertEquals("00000000000001", repository.state.value.status!!.serialNumber)
        assertEquals(endpoint, settings.profiles.first())
    }
}
