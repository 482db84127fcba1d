package app.coroutines

import app.cache.StateCache
import app.ui.StateHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The other coroutine that PrinterLabelJob's kind 0 launches (Compose foundation's text-input session, merged into
 * that group by R8; nothing in the app launches kind 0). [kind] picks the body; no kind has a caller in the app.
 */
class ObserveJob(
    @JvmField val host: StateHost?,
    @JvmField val cache: StateCache?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("ObserveJob kind $kind")
}
