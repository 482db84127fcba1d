package U0

/**
 * Adapter for the R8 name U0.e_2 (O numbering): the boxed Dp (a value class on a Float), which the app builds as
 * new e_2(value) and reads back from d; boxes compare by value, as Dp does.
 */
class e_2(@JvmField val d: Float) : Comparable<e_2> {
    override fun compareTo(other: e_2): Int = d.compareTo(other.d)
    override fun equals(other: Any?): Boolean = other is e_2 && other.d.toBits() == d.toBits()
    override fun hashCode(): Int = d.hashCode()
}
