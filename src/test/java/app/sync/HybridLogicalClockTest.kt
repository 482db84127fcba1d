package app.sync

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class HybridLogicalClockTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun <T> withStore(file: File, block: suspend (HybridLogicalClock) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        return runBlocking {
            try {
                block(HybridLogicalClock(store))
            } finally {
                // The next store on this file may open only once this one has let it go.
                scope.coroutineContext[Job]!!.cancelAndJoin()
            }
        }
    }

    private fun parts(stamp: String) = stamp.split(":").let { Triple(it[0].toLong(), it[1].toInt(), it[2]) }

    @Test
    fun ticksStayOrderedAndTheNodeSurvivesARestart() {
        val file = File(context.filesDir, "hlc.preferences_pb")
        val (first, second) = withStore(file) { clock -> parts(clock.tick()) to parts(clock.tick()) }
        assertEquals(context.packageName, "ru.bravevio.cashier")
        assertTrue(first.third.isNotEmpty())
        assertEquals(first.third, second.third)
        assertTrue(second.first > first.first || (second.first == first.first && second.second == first.second + 1))

        // A new clock on the same file keeps the node id and never goes behind the stored time.
        val third = withStore(file) { clock -> parts(clock.tick()) }
        assertEquals(first.third, third.third)
        assertTrue(third.first > second.first || (third.first == second.first && third.second > second.second))
    }
}
