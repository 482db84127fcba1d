/*
 * Runs an endless loop that suspends until the LoadingScope reports pending work, then runs one
 * frame through state.withFrame and hands cache.runFrame a fixed set of task lists and sets. The
 * loop creates these collections once per run and reuses them across frames. Before each frame,
 * items queued in the scope are copied into finishedTasks. If runFrame throws, drainTasks empties
 * every collection and abandons or finishes the tasks in them before the error is rethrown. After
 * each frame, pending references and their states are taken out of the scope. Every read or write
 * of the scope's shared fields happens under cache.lock.
 */
package app.compose.runtime

import androidx.collection.MutableScatterSet
import app.compose.collection.SetWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SyncController(
    private val cache: LoadingScope,
) {
    suspend fun run(state: CoroutineState) {
        val activeTasks = mutableListOf<Any>()
        val finishedTasks = mutableListOf<Any>()
        val pendingTasks = mutableListOf<Task>()
        val startedTasks = MutableScatterSet<Task>()
        val appliedTasks = MutableScatterSet<Task>()
        val observedTasks = MutableScatterSet<Task>()
        // taskKeys wraps observedTasks itself, so runFrame sees that set's current contents
        // through it rather than a snapshot.
        val taskKeys: Set<Task> = SetWrapper(observedTasks)
        val trackedTasks = MutableScatterSet<Task>()

        while (true) {
            synchronized(cache.lock) {}
            // Suspend until the scope reports pending work.
            if (!cache.hasPendingWork()) {
                // The check is repeated under the lock. If work arrived after the first check, the
                // continuation resumes at once. Otherwise it is stored so the scope can resume it
                // later.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(cache.lock) {
                        if (cache.hasPendingWork()) {
                            continuation
                        } else {
                            cache.workContinuation = continuation
                            null
                        }
                    }
                    // The resume runs only after the synchronized block has ended.
                    ready?.resume(Unit)
                }
            }
            // When the pending work includes no frame work, no frame is run and the loop goes back
            // to waiting.
            if (!cache.hasFrameWork()) continue

            state.withFrame { frameTime ->
                moveQueuedTasks(finishedTasks, cache)
                try {
                    cache.runFrame(
                        frameTime,
                        observedTasks,
                        trackedTasks,
                        activeTasks,
                        finishedTasks,
                        startedTasks,
                        pendingTasks,
                        appliedTasks,
                        taskKeys,
                    )
                } catch (e: Throwable) {
                    // The collections are cleared before the rethrow, so the exception still
                    // leaves withFrame and run.
                    drainTasks(
                        cache,
                        activeTasks,
                        finishedTasks,
                        pendingTasks,
                        startedTasks,
                        appliedTasks,
                        observedTasks,
                        trackedTasks,
                    )
                    throw e
                }
            }

            val available = synchronized(cache.lock) {
                if (cache.pendingReferences.isNotEmpty()) {
                    val references = cache.pendingReferences.values.flatMap { it }
                    cache.pendingReferences.clear()
                    // Each reference's state is looked up here, before referenceStates is cleared
                    // on the next line. A reference with no state is paired with null.
                    val pairs = references.map { reference -> reference to cache.referenceStates[reference] }
                    cache.referenceStates.clear()
                    pairs
                } else {
                    emptyList()
                }
            }
            // The drained references and their states are discarded.
            for ((reference, contentState) in available) {
            }
        }
    }

    /**
     * Under the lock, tasks in queuedTasks, abandonedTasks and lateTasks are abandoned and removed
     * from the scope. Tasks in appliedTasks are finished but not removed, and touchedTasks is only
     * cleared. The call in run passes startedTasks as abandonedTasks, observedTasks as
     * touchedTasks and trackedTasks as lateTasks.
     */
    private fun drainTasks(
        cache: LoadingScope,
        activeTasks: MutableList<Any>,
        finishedTasks: MutableList<Any>,
        queuedTasks: MutableList<Task>,
        abandonedTasks: MutableScatterSet<Task>,
        appliedTasks: MutableScatterSet<Task>,
        touchedTasks: MutableScatterSet<Task>,
        lateTasks: MutableScatterSet<Task>,
    ) {
        synchronized(cache.lock) {
            activeTasks.clear()
            finishedTasks.clear()
            for (task in queuedTasks) {
                task.abandon()
                cache.remove(task)
            }
            queuedTasks.clear()
            abandonedTasks.forEach { task ->
                task.abandon()
                cache.remove(task)
            }
            abandonedTasks.clear()
            appliedTasks.forEach { task -> task.finish() }
            appliedTasks.clear()
            touchedTasks.clear()
            lateTasks.forEach { task ->
                task.abandon()
                cache.remove(task)
            }
            lateTasks.clear()
        }
    }

    /**
     * source is cleared first, so items left over from the previous frame are dropped. The queue
     * is copied by index and then cleared inside the same lock, so each queued item is moved
     * exactly once.
     */
    private fun moveQueuedTasks(source: MutableList<Any>, cache: LoadingScope) {
        source.clear()
        synchronized(cache.lock) {
            val queued = cache.queued
            for (i in queued.indices) source.add(queued[i])
            cache.queued.clear()
        }
    }
}
