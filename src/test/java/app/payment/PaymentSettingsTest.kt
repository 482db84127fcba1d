package app.payment

import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.orders.ui.SettingsRemoteSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment methods the payment screen offers come from the back office (payment-settings/); a failed reload keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentSettingsTest {
    private val bed = NetworkTestBed().also { PageLoader(it.settings, it.prefs, it.client); it.pairWithReplacement() }

    @After
    fun close() = bed.close()

    @Test
    fun theOfficesMethodsAreLoadedAndOutliveAFailedReload() = runBlocking {
        val methods = bed.office.store.paymentMethods.toList() // the office's seed: cash, card, transfer, QR, mixed
        val holder = PaymentSettingsHolder(SettingsRemoteSource(bed.api))
        holder.refresh()
        assertEquals(methods, holder.settings.value.settings.map { it.method })

        bed.office.close()
        holder.refresh()
        assertEquals(methods, holder.settings.value.settings.map { it.method })
    }
}
