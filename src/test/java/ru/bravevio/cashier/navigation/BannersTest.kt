/*
 * Tests the scaffold's two banners. OfflineStatusViewModel combines bed.connectivity with an
 * OutboxSync over a Room database into an OfflineStatus holding online, the pending count and the
 * refusal notices. BillingNoticeViewModel reads the billing notice from a DeviceConfigStore after
 * it refreshes from the paired back office. Network changes are simulated with
 * NetworkCapabilities, and awaitState polls the main looper until a predicate holds.
 */
package ru.bravevio.cashier.navigation

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import app.fiscal.receipt.OfflineStatus
import app.kassa.ApiJson
import app.kassa.NetworkTestBed
import app.orders.ui.SettingsRemoteSource
import app.snapshot.SnapshotCache
import app.sync.HybridLogicalClock
import app.sync.OutboxSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.network.dto.BillingNoticeDto
import ru.bravevio.cashier.features.store.DeviceConfigStore

/** The offline and billing banners of the main scaffold, over the graph's outbox and device config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class BannersTest {
    /**
     * Pairing at construction lets the outbox and config calls reach the back office with a valid
     * key.
     */
    private val bed = NetworkTestBed().apply { pairWithReplacement() }
    private val db = Room.databaseBuilder(bed.context, AppDatabase::class.java, "demo-pos.db").build()
    private val outbox = OutboxSync(db.outboxDao(), SettingsRemoteSource(bed.api), bed.connectivity,
        HybridLogicalClock(bed.dataStore), ApiJson.json)

    @After
    fun close() {
        kotlinx.coroutines.runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() } // its flows would keep querying the closed database
        db.close()
        bed.close()
    }

    /**
     * Capabilities with INTERNET count as online, and capabilities without it as offline, once
     * passed to updateNetworkState.
     */
    private fun network(online: Boolean) = ShadowNetworkCapabilities.newInstance().also {
        if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The view model's flows run on the main looper: idle it until the banner shows what [test] wants. */
    private fun OfflineStatusViewModel.awaitState(test: (OfflineStatus) -> Boolean): OfflineStatus {
        val screen = CoroutineScope(Dispatchers.IO).launch { state.collect {} } // the banner on screen subscribes
        // Polls for up to 10 s, then asserts the predicate with the state's text as the failure
        // message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!test(state.value as OfflineStatus) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The subscriber is cancelled before returning, so the view model has no collectors
        // between calls.
        screen.cancel()
        return (state.value as OfflineStatus).also { assertTrue(it.toString(), test(it)) }
    }

    @Test
    fun theOfflineBannerCountsHeldOpsAndShowsRefusalsUntilDismissed() = runBlocking {
        val banner = OfflineStatusViewModel(bed.connectivity, outbox)
        // A real order on the back office, so its cancel can later succeed.
        val orderId = bed.office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Ann").getValue("id").jsonPrimitive.content
        bed.connectivity.updateNetworkState(network(online = false))
        outbox.enqueueCancelOrder(orderId, "table-1", emptyList())
        // Offline, the enqueued cancel is held: one pending op.
        banner.awaitState { !it.online && it.pending == 1 }

        bed.connectivity.updateNetworkState(network(online = true))
        // Back online, a cancel for an order the back office does not have is queued next to the
        // held one.
        outbox.enqueueCancelOrder("no-such-order", "table-2", emptyList())
        // ensureFlushJob starts sending the queue.
        outbox.ensureFlushJob()
        val shown = banner.awaitState { it.online && it.pending == 0 && it.notice != null }
        // Both ops leave the queue; only the unknown order is refused, so one notice shows and
        // moreNotices is 0.
        assertEquals(0, shown.moreNotices)

        banner.dismissNotice()
        assertEquals(null, banner.awaitState { it.notice == null }.notice)
    }

    @Test
    fun theBillingBannerShowsTheBackOfficesNotice() = runBlocking {
        val config = DeviceConfigStore(bed.api, SnapshotCache(db.snapshotDao()))
        val banner = BillingNoticeViewModel(config)
        // After the refresh the device config carries the back office's billing notice, whose
        // status is PAST_DUE.
        config.refreshDeviceConfig()
        assertEquals("PAST_DUE", (banner.notice.value as BillingNoticeDto).status)
    }
}
