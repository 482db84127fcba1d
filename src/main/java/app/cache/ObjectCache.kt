/*
 * Keeps an item list alongside an open-addressed key table, an atomic counter and optional
 * listener and callback hooks. snapshot sorts the list once by a key derived from the layout.
 * trimRange forwards a position range to the listener's queue. remove deletes an entry from both
 * the list and the table in place, then notifies onRemove. remove drops items without resetting
 * loaded, which leaves an already sorted list sorted; apart from the counter, nothing here
 * synchronises access to the list or the table.
 */
package app.cache

import app.cashier.CachePolicy
import app.coroutines.SortKeyLambda
import java.util.concurrent.atomic.AtomicLong
import k.m_2
import k.w_2

class ObjectCache(initialCount: Long) : CacheContract {
    companion object {
        val DEFAULT_POLICY: CachePolicy = CachePolicy(DefaultPolicyHandler.INSTANCE, 4, DefaultPolicyFallback.INSTANCE)
    }

    val items = ArrayList<Any>()
    val slots = w_2()
    /**
     * Starts at initialCount; AtomicLong lets it be updated from several threads without a lock.
     */
    val count: AtomicLong = AtomicLong(initialCount)
    val lazyMap: O.e0_2 = O.d_2.I(m_2.a, O.Q_2.i)
    var policy: EvictionPolicy? = null
    var listener: CacheListener? = null
    var loaded: Boolean = false
    var sink: EventSink? = null
    var onEvict: KitchenTicketsRepository? = null
    var onRemove: KitchenTicketsRepository? = null
    var current: KitchenTicketsRepository? = null

    /**
     * Reads the lazily built value on each call and casts it, so a value of another type throws
     * ClassCastException.
     */
    fun lazyMapValue(): w_2 = this.lazyMap.value as w_2

    /**
     * Returns true without doing anything when no listener is attached; otherwise it resolves both
     * positions against the listener's queue and layout, applies the mode first so the trim runs
     * under it, and returns the trim's own result.
     */
    fun trimRange(layout: x0.r, startPosition: Long, endPosition: Long, strategy: TrimStrategy, mode: Boolean): Boolean {
        val listener = this.listener ?: return true
        val queue = listener.queue
        val start = ProcessQueueContinuation.resolveIndex(queue, layout, startPosition)
        val end = ProcessQueueContinuation.resolveIndex(queue, layout, endPosition)
        queue.setMode(mode)
        return queue.trim(start, end, false, strategy)
    }

    fun snapshot(layout: x0.r): ArrayList<Any> {
        val arrayList = this.items
        // Sorting happens only while loaded is false; later calls return the same list unchanged,
        // and since the live list is returned, callers see and can alter the cached order.
        if (!this.loaded) {
            val sortKey = SortKeyLambda(6, layout)
            w2.q_2.s0(arrayList, ComparatorAdapter(0, sortKey))
            this.loaded = true
        }
        return arrayList
    }

    fun remove(entry: LookupTableContinuation) {
        val table = this.slots
        // An entry whose id the table does not report is ignored, and the list is left untouched
        // too.
        if (table.b(entry.id)) {
            this.items.remove(entry)
            val key = entry.id
            // Probe the open-addressed table for the key and mark its slot as deleted
            val hash = key.hashCode() * -862048943
            val mixed = hash xor (hash shl 16)
            // The low 7 bits of the mixed hash form the filter compared against the metadata
            // bytes, and the remaining bits, masked by capacity, choose the start index.
            val filter = mixed and 0x7f
            val mask = table.d
            var index = (mixed ushr 7) and mask
            var probeOffset = 0
            while (true) {
                val metadata = table.a_2
                val word = index shr 3
                val shift = (index and 7) shl 3
                // Reads eight metadata bytes starting at index, even when they straddle two longs.
                // Example: index 13 gives word 1 and shift 40, so bytes 5 to 7 of word 1 join
                // bytes 0 to 4 of word 2. With shift 0 the sign mask is zero, which drops the next
                // word, because a Long shl 64 would not shift at all.
                val group = ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[word] ushr shift)
                val matches = (filter * 72340172838076673L) xor group
                // Sets the high bit of every byte in the group that equals the filter, so all
                // candidate slots among the eight are found in one step; a false candidate is
                // rejected by the key comparison below.
                var candidates = matches.inv() and (matches - 72340172838076673L) and -9187201950435737472L
                while (true) {
                    val slot: Int
                    if (candidates != 0L) {
                        slot = ((candidates.countTrailingZeroBits() shr 3) + index) and mask
                        if (table.b[slot] != key) {
                            // Clears the lowest set bit to move on to the next candidate in the
                            // group.
                            candidates = candidates and (candidates - 1L)
                            continue
                        }
                    } else {
                        // This byte pattern in the group ends the search with no match. Otherwise
                        // the probe jumps ahead by 8, then 16, then 24 and so on from the previous
                        // index.
                        if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                            probeOffset += 8
                            index = (index + probeOffset) and mask
                            break
                        }
                        slot = -1
                    }
                    if (slot >= 0) {
                        table.e--
                        val updatedMetadata = table.a_2
                        val capacity = table.d
                        val slotWord = slot shr 3
                        val slotShift = (slot and 7) shl 3
                        val deleted = (updatedMetadata[slotWord] and (255L shl slotShift).inv()) or (254L shl slotShift)
                        updatedMetadata[slotWord] = deleted
                        // Writes the same word at a second position computed from slot and
                        // capacity, so the duplicated metadata that group reads near the end of
                        // the table rely on stays in step.
                        updatedMetadata[(((slot - 7) and capacity) + (capacity and 7)) shr 3] = deleted
                        table.c[slot] = null
                    }
                    // Runs once the list entry is gone, including when the probe finds no slot.
                    this.onRemove?.invoke(key)
                    return
                }
            }
        }
    }
}
