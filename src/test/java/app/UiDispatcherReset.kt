package app

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * Compose's main dispatcher is a static that outlives a test in Robolectric's sandbox (robolectric#7055, #9043): the
 * looper reset between tests can drop the message it has scheduled, so it waits for that message forever (snapshot
 * changes are then never applied and Compose never gets idle), and it keeps the previous test's choreographer.
 * Before the test it takes this test's choreographer and schedules its waiting work again.
 */
class UiDispatcherReset : TestRule {
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("choreographer").set(dispatcher, Choreographer.getInstance())
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
            base.evaluate()
        }
    }
}
