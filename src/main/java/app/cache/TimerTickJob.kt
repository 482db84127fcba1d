/*
 * Either passes limit to an n.c_2 (branch 0) or waits limit milliseconds and then resumes the
 * scope's stored continuation with a failure (branch 1). Each public constructor fixes its branch.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimerTickJob private constructor(
    private val context: Int,
    private val limit: Long,
    private val callback: Any,
) {
    constructor(limit: Long, scope: t0.w_2) : this(1, limit, scope)

    constructor(animatable: n.c_2, limit: Long) : this(0, limit, animatable)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (context) {
            0 -> {
                (callback as n.c_2).c(g0.c_2(limit), E.P_2.d)
            }
            else -> {
                // The wait is split in two, so limit 5 gives 4 ms and then 1 ms.
                delay(limit - 1L)
                delay(1L)
                // resumes the waiting continuation with a failure once the delay has passed
                (callback as t0.w_2).f_2?.resumeWith(Result.failure(t0.i_2(limit)))
            }
        }
    }
}
