/*
 * Wraps a FlowCollector and converts each incoming value according to mode before forwarding it to
 * delegate. Each mode casts the value to the type it expects, so a mismatched value throws
 * ClassCastException. Modes 4 and 5 can also drop a value and emit nothing.
 */
package app.store

import kotlinx.coroutines.flow.FlowCollector
import l1.B_2
import l1.G_2
import l1.I_2
import l1.c_2
import l1.z_2
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import shift.ShiftUiState

class MappingCollector(
    private val mode: Int,
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 forwards only the number of map entries, so an empty map emits 0.
            0 -> delegate.emit((value as Map<*, *>).size)
            1 -> {
                // Each line total is rounded on its own before adding. For example, price 2.5 ×
                // qty 3 = 7.5 becomes 8, so the sum can differ from rounding the grand total once.
                var sum = 0L
                for (item in (value as Map<*, *>).values) {
                    val state = item as StockItemState
                    sum += (state.product.price * state.qty).roundToLong()
                }
                delegate.emit(sum)
            }
            // Modes 2 and 3 behave identically and forward only the open flag.
            2, 3 -> {
                delegate.emit((value as ShiftUiState).isOpen)
            }
            4 -> {
                val packed = (value as d0.j_2).a
                var size: j2.g_2? = null
                // Both packed floats are NaN: the size is unspecified.
                if (packed == 9205357640488583168L) {
                    size = j2.g_2.c
                } else if (d0.j_2.d(packed) >= 0.5 && d0.j_2.b(packed) >= 0.5) {
                    val widthValue = d0.j_2.d(packed)
                    // A finite value is rounded to the nearest integer, e.g. 12.6 becomes 13,
                    // while an infinite one becomes j2.b_2.a instead.
                    val width: d0.b_2 = if (!widthValue.isInfinite() && !widthValue.isNaN()) {
                        j2.a_2(d0.j_2.d(packed).roundToInt())
                    } else {
                        j2.b_2.a
                    }
                    val heightValue = d0.j_2.b(packed)
                    val height: d0.b_2 = if (!heightValue.isInfinite() && !heightValue.isNaN()) {
                        j2.a_2(d0.j_2.b(packed).roundToInt())
                    } else {
                        j2.b_2.a
                    }
                    size = j2.g_2(width, height)
                }
                // Values rejected by the checks above are dropped rather than forwarded.
                if (size != null) {
                    delegate.emit(size)
                }
            }
            5 -> {
                val packed = (value as R0.a_2).a
                var size: j2.g_2? = null
                // When R0.a_2.k(packed) is true nothing is emitted. Otherwise each side uses
                // j2.a_2 only if its own check passes, else j2.b_2.a.
                if (!R0.a_2.k(packed)) {
                    val width: d0.b_2 = if (R0.a_2.d(packed)) j2.a_2(R0.a_2.h(packed)) else j2.b_2.a
                    val height: d0.b_2 = if (R0.a_2.c(packed)) j2.a_2(R0.a_2.g(packed)) else j2.b_2.a
                    size = j2.g_2(width, height)
                }
                if (size != null) {
                    delegate.emit(size)
                }
            }
            else -> {
                val state = value as G_2
                // Only c_2 yields data to forward. B_2 rethrows the error it holds in b, and z_2
                // or I_2 throw IllegalStateException.
                val data = when (state) {
                    is B_2 -> throw state.b
                    is c_2 -> state.b
                    is z_2, is I_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(data)
            }
        }
    }
}
