@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P2

import kotlin.time.Duration

/** R8 holder (L numbering) of kotlin.time.Duration's members on its raw value: e = plus. */
object a_2 {
    @JvmStatic
    fun e(first: Long, second: Long): Long = (Duration(first) + Duration(second)).rawValue
}
