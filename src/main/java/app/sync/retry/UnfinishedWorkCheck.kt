/*
 * Retry predicate for a flow: logs the failure, waits attempt × 30 s capped at MAX_DELAY_MS
 * (attempt 2 waits 60 s), then returns true to retry.
 */
package app.sync.retry

import app.logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

internal suspend fun FlowCollector<*>.unfinishedWorkCheck(t: Throwable, attempt: Long): Boolean
{
	Logger.get()
		.error(TransportScheduledTask.TAG, "Cannot check for unfinished work", t)
	delay(
		min(
			attempt * 30_000,
			TransportScheduledTask.MAX_DELAY_MS
		)
	)
	return true
}
