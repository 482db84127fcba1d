/*
 * Exercises ShiftStore over ShiftService and a paired NetworkTestBed, with SnapshotCache on an
 * in-memory Room database. Stores built by store() share that database, so a second one can
 * restore the shift the first saved and then refresh it from the server. The tests cover opening
 * and closing, and a close that fails with a message and leaves the shift open. They also cover a
 * refresh whose server reply an interceptor holds back until a concurrent close has finished.
 */
package app.shift

import androidx.room.Room
import app.kassa.ApiCallFactory
import app.kassa.ApiConfigHolder
import app.kassa.ApiException
import app.kassa.ApiJson
import app.kassa.KassaApi
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.snapshot.SnapshotCache
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.bravevio.cashier.core.data.AppDatabase

/** The server side of the shift (ShiftStore -> ShiftService -> shift/ on the back-office replacement), as the graph joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftStoreTest {
    /**
     * The PageLoader is built with the bed's settings, prefs and client before pairWithReplacement
     * is called; the instance itself is not kept.
     */
    private val bed = NetworkTestBed().also { PageLoader(it.settings, it.prefs, it.client); it.pairWithReplacement() }
    private val db = Room.inMemoryDatabaseBuilder(bed.context, AppDatabase::class.java).build()

    /**
     * Every call builds a new store over the same database, which is how a restarted till is
     * modelled below.
     */
    private fun store() = ShiftStore(ShiftService(bed.api), SnapshotCache(db.snapshotDao()))

    @After
    fun close() {
        db.close()
        bed.close()
    }

    @Test
    fun aShiftOpensClosesAndIsRestoredFromTheCache() = runBlocking {
        val store = store()
        store.openShift("  Анна ", BigDecimal("500.00"))
        val shift = store.state.value.shift!!
        assertEquals("Анна", shift.cashierName)
        // The check uses compareTo rather than equals, because BigDecimal equals also compares
        // scale, so 500.00 and 500 would differ.
        assertEquals(0, BigDecimal("500").compareTo(shift.openingCash))

        // A restarted till shows the cached shift before the server answers.
        val restarted = store()
        restarted.restoreFromCache()
        assertEquals(shift.id, restarted.state.value.shift?.id)

        store.closeShift(BigDecimal("480.00"), null)
        assertNull(store.state.value.shift)
        assertEquals("closed", store.state.value.lastClosed?.status)
        // The restarted store still holds the cached shift until refresh asks the server, which by
        // now reports none.
        restarted.refresh()
        assertNull(restarted.state.value.shift)
    }

    @Test
    fun aPrecheckMessageKeepsTheShiftOpenAndShowsTheMessage() = runBlocking {
        val store = store()
        store.openShift("Анна", BigDecimal.ZERO)
        val error = assertThrows(ApiException::class.java) {
            // The second argument yields the message. The call fails with ApiException code 409,
            // and the store keeps that text in errorMessage.
            runBlocking { store.closeShift(BigDecimal.ZERO) { "Не отправлено на сервер оплат: 1" } }
        }
        assertEquals(409, error.code)
        assertEquals("Не отправлено на сервер оплат: 1", store.state.value.errorMessage)
        store.refresh()
        // The failed close left the shift open on the server, so a refresh still finds it.
        assertNotNull(store.state.value.shift)
    }

    @Test
    fun aRefreshThatFetchedTheShiftBeforeItClosedLeavesItClosed() = runBlocking {
        val fetched = CountDownLatch(1)
        val release = CountDownLatch(1)
        val client = bed.client.newBuilder().addInterceptor { chain -> // holds the first fetch's answer until released
            chain.proceed(chain.request()).also {
                // Only the first GET is held. Once its answer has arrived, it signals fetched and
                // blocks for up to 10 s on release, so the refresh holds a reply that still shows
                // the shift open.
                if (chain.request().method == "GET" && fetched.count > 0) { fetched.countDown(); release.await(10, TimeUnit.SECONDS) }
            }
        }.build()
        // Built like the app's API but on the holding client. Retrofit rejects a base URL that
        // does not end in a slash, hence the appended slash.
        val api = Retrofit.Builder().baseUrl(ApiConfigHolder.config.baseUrl + "/").callFactory(ApiCallFactory(client, ApiConfigHolder.config))
            .addConverterFactory(ApiJson.json.asConverterFactory("application/json".toMediaType())).build().create(KassaApi::class.java)
        val store = ShiftStore(ShiftService(api), SnapshotCache(db.snapshotDao()))
        store.openShift("Анна", BigDecimal.ZERO)
        val refreshing = async(Dispatchers.IO) { store.refresh() }
        assertTrue(fetched.await(10, TimeUnit.SECONDS)) // the open shift was fetched
        // The close starts while the refresh's reply is held, and the 500 ms delay gives it time
        // to finish before the older reply is released.
        val closing = async(Dispatchers.IO) { store.closeShift(BigDecimal.ZERO, null) }
        delay(500)
        release.countDown()
        refreshing.await()
        closing.await()
        // The stale reply that arrived after the close must not bring the shift back.
        assertNull(store.state.value.shift)
    }
}
