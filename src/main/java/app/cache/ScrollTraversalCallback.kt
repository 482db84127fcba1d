/*
 * A one-argument function whose branch, picked by context, reads or updates the shared BooleanRef.
 * Branches 1 and 3 return a z0.p0_2 traversal directive.
 */
package app.cache

import kotlin.jvm.internal.Ref.BooleanRef
import z0.q0_2

class ScrollTraversalCallback(
    private val callback: BooleanRef,
    private val context: Int,
) : (Any?) -> Any {

    /**
     * owner and node are not kept, and this form always selects branch 1.
     */
    constructor(owner: X1.l_2, node: d0.c_2, callback: BooleanRef) : this(callback, 1)

    override fun invoke(p0: Any?): Any {
        return when (context) {
            0 -> {
                if ((p0 as E.q_2).f.a_2.a_2.d.length > 0) {
                    callback.element = false
                }
                Unit
            }
            1 -> {
                if (!(p0 as d0.c_2).p) {
                    z0.p0_2.SkipSubtreeAndContinueTraversal
                } else {
                    // This is a self-assignment, so the flag is unchanged here.
                    callback.element = callback.element
                    z0.p0_2.ContinueTraversal
                }
            }
            2 -> {
                val node = p0 as q0_2
                callback.element = callback.element || (node as q.T_2).q
                // Once the flag is true it stays true, so every later call returns false.
                !callback.element
            }
            else -> {
                if ((p0 as t0.j_2).r) {
                    callback.element = false
                    z0.p0_2.CancelTraversal
                } else {
                    z0.p0_2.ContinueTraversal
                }
            }
        }
    }
}
