package M

/*
 * R8 name (L numbering) of compose-runtime's changelist Operations as CashierScreens' copy of its argument pushes
 * (pushIntArgument, pushObjectArgument) reads it: the int and object argument stacks, their sizes, the masks of the
 * arguments pushed so far, and the operation on top. The library keeps these private; this holds the same state.
 */
class D_2(private var top: OperationSlots) {
    @JvmField var n: IntArray = IntArray(16)
    @JvmField var o: Int = 0
    @JvmField var p: Array<Any?> = arrayOfNulls(16)
    @JvmField var q: Int = 0
    @JvmField var r: Int = 0
    @JvmField var s: Int = 0

    /** The operation on top of the stack (peekOperation). */
    fun o0(): OperationSlots = top
}

/** An operation's argument counts (a ints, b objects) and the names of its arguments. */
class OperationSlots(@JvmField val a: Int, @JvmField val b: Int, private val name: String) {
    fun b(index: Int): String = "$name.IntParameter($index)"
    fun c(index: Int): String = "$name.ObjectParameter($index)"
}
