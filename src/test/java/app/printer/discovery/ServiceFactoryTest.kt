package app.printer.discovery

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertSame
import org.junit.Test

/** The factory's kind 0: the serializer of this package's printer transport. */
class ServiceFactoryTest {
    @Test
    fun theTransportSerializerReadsThisPackagesTransport() {
        @Suppress("UNCHECKED_CAST")
        val serializer = ServiceFactory(0).invoke() as KSerializer<Any>

        assertSame(PrinterTransport.BT, Json.decodeFromString(serializer, "\"BT\""))
    }
}
