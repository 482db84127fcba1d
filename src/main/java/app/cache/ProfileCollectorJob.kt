/*
 * Runs one of four suspending routines on the given scope, chosen by the context number, and casts
 * onValue to a different type in each branch. Only branch 2 keeps state across rounds: it stores
 * the chosen entry's id and position in an o.f and reuses that id to pick the next entry.
 */
package app.cache

import q.u0_2

class ProfileCollectorJob(
    private val onValue: Any,
    private val context: Int,
) {
    suspend operator fun invoke(scope: t0.w_2) {
        when (context) {
            0 -> {
                while (true) {
                    // Branch 0 has no exit of its own, and every awaited event triggers one call
                    // of onValue with the negated E.W_2.v result.
                    val event = scope.c(t0.h_2.Initial)
                    (onValue as (Boolean) -> Unit).invoke(!E.W_2.v(event))
                }
            }
            1 -> {
                val change = u0_2.e(scope, t0.h_2.Main)
                // A null result ends the branch without calling the stored function.
                if (change != null) {
                    ((onValue as A.c_2).e as () -> Unit).invoke()
                }
            }
            2 -> {
                val state = onValue as o.f
                val down = u0_2.c(scope, 2)
                state.j = t0.o_2(down.a)
                state.d = g0.c_2(down.c)
                while (true) {
                    val changes = scope.c(t0.h_2.Main).a
                    val pressed = ArrayList<t0.p_2>(changes.size)
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (change.d) {
                            pressed.add(change)
                        }
                    }
                    // keep following the tracked pointer while it stays pressed
                    var current: t0.p_2? = null
                    for (index in 0 until pressed.size) {
                        val candidate = pressed[index]
                        val trackedId = state.j
                        if (trackedId != null && candidate.a == trackedId.a) {
                            current = candidate
                            break
                        }
                    }
                    if (current == null) {
                        // This fallback runs when state.j is null or its id is not among the kept
                        // changes; a null result here leaves state unchanged.
                        current = w2.l_2.D0(pressed)
                    }
                    if (current != null) {
                        state.j = t0.o_2(current.a)
                        state.d = g0.c_2(current.c)
                    }
                    if (pressed.isEmpty()) {
                        // On an empty round state.j is cleared while state.d keeps the last
                        // position.
                        state.j = null
                        return
                    }
                }
            }
            else -> {
                val down = X3.u_2.M(scope)
                down.a()
                val state = onValue as o.m_2
                (state.e as p.k_2).a.value = p.i_2(down.c)
                val up = u0_2.e(scope, t0.h_2.Main)
                up?.a()
            }
        }
    }
}
