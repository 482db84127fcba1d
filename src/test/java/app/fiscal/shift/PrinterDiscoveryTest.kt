package app.fiscal.shift

import android.net.nsd.NsdServiceInfo
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Setting up printers, discovery by NSD: a printer service found on the network is resolved and listed once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class PrinterDiscoveryTest {
    @Test
    fun aPrinterServiceFoundByNsdIsResolvedAndListedOnce() {
        val discovery = PrinterDiscovery(ApplicationProvider.getApplicationContext())
        val listener = NsdDiscoveryListener(discovery)
        val manager = shadowOf(discovery.nsdManager)
        fun find(name: String) {
            val service = NsdServiceInfo().apply { serviceName = name; serviceType = "_pdl-datastream._tcp." }
            listener.onServiceFound(service)
            val end = System.currentTimeMillis() + 5_000
            while (manager.getResolveListeners(service).isNullOrEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
            manager.getResolveListeners(service)!!.single().onServiceResolved(service.apply {
                host = InetAddress.getByName("127.0.0.1"); port = 9100
            })
        }
        find("Кухня")
        find("Кухня (2)") // the same printer advertised again: its address is known already
        val end = System.currentTimeMillis() + 5_000
        while (discovery.printers.value.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)

        assertEquals(listOf("Кухня 127.0.0.1:9100 RAW"), discovery.printers.value.map { "${it.name} ${it.address()} ${it.serviceType}" })
        discovery.scope.cancel()
    }
}
