package app.coroutines

import app.ui.StateHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the two coroutines that PrinterLabelJob's kind 0 launches (Compose foundation's text-input session, which
 * R8 merged into that group: the library runs its own copy, and nothing in the app launches kind 0). [kind] picks
 * the body; no kind has a caller in the app, so none is written.
 */
class CollectJob(
    @JvmField val host: StateHost?,
    @JvmField val input: InputState?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("CollectJob kind $kind")
}
