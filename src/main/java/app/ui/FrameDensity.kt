/*
 * Acts as a Density whose unit conversions are forwarded to the owner, and as a Continuation that,
 * on resume, removes itself from the owner's frame lock before resuming the wrapped continuation.
 * switchMode records a mode and suspends, leaving its continuation for someone else to resume.
 * runWithTimeout launches a TimerTickJob in the owner's scope context, runs the block, and cancels
 * that job whether the block returns or throws.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import app.cache.TimerTickJob
import app.cashier.flows.RootLayout
import app.coroutines.CoroutineLaunchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unit.Density

class FrameDensity(val source: Owner, val continuation: Continuation<Any?>) : Density, Continuation<Any?> {
    val delegate: Owner = source
    var pendingContinuation: CancellableContinuation<Any?>? = null
    var mode: ShiftCompanion = ShiftCompanion.Main

    override fun toPxFromSp(l1: Long): Float = delegate.toPxFromSp(l1)
    override fun roundToPx(f1: Float): Int = delegate.roundToPx(f1)
    override fun toPxSize(l1: Long): Long = delegate.toPxSize(l1)
    override val density: Float get() = delegate.density
    override fun toPxFromTextUnit(l1: Long): Float = delegate.toPxFromTextUnit(l1)
    override fun toSpFromDp(f1: Float): Long = delegate.toSpFromDp(f1)
    override val fontScale: Float get() = delegate.fontScale
    override fun toDpFromInt(i: Int): Float = delegate.toDpFromInt(i)
    /**
     * Example: 300 px at density 2 gives 150 dp.
     */
    override fun toDp(f1: Float): Float = f1 / delegate.density
    override fun toSp(f1: Float): Long = delegate.toSp(f1)
    override fun toDpSize(l1: Long): Long = delegate.toDpSize(l1)

    override fun toPx(f1: Float): Float {
        return delegate.density * f1
    }

    /**
     * No dispatcher or job is attached, so resuming depends only on the wrapped continuation.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun switchMode(g: ShiftCompanion): Any? {
        // The mode and continuation are stored before suspending, and the call returns only when
        // pendingContinuation is resumed.
        return suspendCancellableCoroutine { cont ->
            mode = g
            pendingContinuation = cont
        }
    }

    // Half of the amount by which the root-provided size exceeds this node's size, per axis.
    fun getCenterOffset(): Offset {
        val h1 = source
        val l1 = h1.toPxSize(getRootLayout().size())
        val y = h1.size
        // The high 32 bits of l1 hold a float width and those of y an int width. Example: root
        // width 400f and node width 300 give (400 - 300) / 2 = 50, and a wider node clamps to 0.
        val width = max(0f, Float.fromBits((l1 shr 32).toInt()) - (y shr 32).toInt()) / 2f
        // The same calculation uses the low 32 bits, which hold the heights.
        val height = max(0f, Float.fromBits((l1 and 0xFFFFFFFFL).toInt()) - (y and 0xFFFFFFFFL).toInt()) / 2f
        return Offset(width, height)
    }

    fun getRootLayout(): RootLayout {
        val h1 = source
        return LayoutLookup.nodeOf(h1).root
    }

    suspend fun <T> runWithTimeout(l1: Long, block: suspend FrameDensity.() -> T): T {
        // A non-positive timeout fails the pending wait right away.
        if (l1 <= 0L) {
            // Only a stored pending wait is failed, and execution still goes on to start the timer
            // and run the block.
            pendingContinuation?.resumeWith(Result.failure(SyncShiftContinuation(l1)))
        }
        val g = CoroutineLaunchers.launch(source.getScopeContext(), TimerTickJob(l1, this, null))
        return try {
            val result = block(this)
            g.cancel(CancelTimeoutException)
            result
        } catch (e: Throwable) {
            g.cancel(CancelTimeoutException)
            throw e
        }
    }

    suspend fun <T> runWithTimeoutOrNull(l1: Long, block: suspend FrameDensity.() -> T): T? {
        return try {
            runWithTimeout(l1, block)
        } catch (e: SyncShiftContinuation) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(source.getFrameLock()) {
            // The removal happens under the lock, and the wrapped continuation is resumed after
            // the lock is released.
            source.getFrameLock().remove(this)
        }
        continuation.resumeWith(result)
    }
}
