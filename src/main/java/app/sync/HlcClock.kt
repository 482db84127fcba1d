/*
 * Issues hybrid logical timestamps as physical millis, counter and node id joined by colons.
 * nextTimestamp loads saved state on its first call, moves the physical part up to the wall clock
 * when the clock has moved ahead and otherwise bumps the counter, then saves time and counter
 * through persistState before returning. Save failures are ignored in both write paths.
 */
package app.sync

import U2.Q_2
import Z2.c_2
import java.util.UUID

/**
 * Hybrid Logical Clock producing timestamps of the form "PT:C:NODE".
 */
class HlcClock(private val store: l1.f) {

    private var lastPhysicalTime = 0L
    private var counter = 0
    private var nodeId = ""
    private var initialized = false

    private val mutex = c_2()

    suspend fun nextTimestamp(): String {
        mutex.c()
        try {
            if (!initialized) loadNodeState()

            val now = System.currentTimeMillis()
            // A clock that stood still or went back only bumps the counter: last 1000, counter 2,
            // now 999 gives 1000:3:node.
            if (now > lastPhysicalTime) {
                lastPhysicalTime = now
                counter = 0
            } else {
                // Physical clock hasn't advanced — increment logical counter
                counter++
            }

            persistState()
            return "$lastPhysicalTime:$counter:$nodeId"
        } finally {
            mutex.e(null)
        }
    }

    suspend fun loadNodeState() {
        val prefs = Q_2.l(store.b())
        lastPhysicalTime = prefs.c(physicalTimeKey) ?: 0L
        counter = prefs.c(counterKey) ?: 0
        // Without a saved id a fresh UUID is used even if storing it fails, so a later load may
        // then pick yet another id.
        val stored = prefs.c(nodeKey)
        if (stored != null) {
            nodeId = stored
        } else {
            val newId = UUID.randomUUID().toString()
            // A failed write is ignored; the new id is used anyway
            runCatching {
                c3.j_2.f(store) {
                    it[nodeKey] = newId
                }
            }
            nodeId = newId
        }
        initialized = true
    }

    suspend fun persistState() {
        runCatching {
            c3.j_2.f(store) {
                it[physicalTimeKey] = lastPhysicalTime
                it[counterKey] = counter
            }
        }
    }

    companion object {
        private val physicalTimeKey = p1.e_2<Long>("hlc_pt")
        private val counterKey = p1.e_2<Int>("hlc_counter")
        private val nodeKey = p1.e_2<String>("hlc_node")
    }
}
