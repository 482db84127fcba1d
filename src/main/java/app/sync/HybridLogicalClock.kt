/*
 * Issues ordering stamps of the form "time:counter:nodeId" and keeps the time, counter and node id
 * in a Preferences DataStore. The first tick loads that state under the mutex; if no node id is
 * stored, it generates a random UUID and tries to save it. Each tick compares the wall clock with
 * the last time, then moves the time forward or raises the counter, saves both and builds the
 * string. Because the mutex serializes ticks, one instance never returns the same stamp twice.
 */
package app.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Гибридные логические часы (HLC) для упорядочивания событий на разных устройствах.
 * Формат: `physicalTime:counter:nodeId`
 */
class HybridLogicalClock(
    private val store: DataStore<Preferences>
) {
    /** The clock's time and counter as fields, under the names SyncCoordinatorTask's kind 4 (saveState's edit) reads. */
    @JvmField var lastMillis: Long = 0
    @JvmField var lastCounter: Int = 0
    /**
     * These private names are aliases of the public fields, so writing either one changes the same
     * value.
     */
    private var lastPhysicalTime: Long get() = lastMillis; set(value) { lastMillis = value }
    private var counter: Int get() = lastCounter; set(value) { lastCounter = value }
    private var initialized: Boolean = false
    private val lock = Mutex()

    companion object {
        private val KEY_TIME = longPreferencesKey("hlc_pt")
        private val KEY_COUNT = intPreferencesKey("hlc_counter")
        private val KEY_NODE = stringPreferencesKey("hlc_node")

        /** The keys under the names SyncCoordinatorTask's kinds 3 and 4 read. */
        @JvmField val nodeKey = KEY_NODE
        @JvmField val physicalTimeKey = KEY_TIME
        @JvmField val counterKey = KEY_COUNT

        @JvmStatic fun companion() = this
    }

    var nodeId: String = ""

    private suspend fun loadState() {
        val prefs = store.data.first()
        lastPhysicalTime = prefs[KEY_TIME] ?: 0L
        counter = prefs[KEY_COUNT] ?: 0
        val storedNodeId = prefs[KEY_NODE]
        if (storedNodeId != null) {
            nodeId = storedNodeId
            initialized = true
        } else {
            val newNodeId = java.util.UUID.randomUUID().toString()
            // Ошибка записи не мешает: новый nodeId всё равно используется в памяти.
            runCatching { store.edit { p -> p[KEY_NODE] = newNodeId } }
            nodeId = newNodeId
            initialized = true
        }
    }

    suspend fun tick(): String = lock.withLock {
        // The state is loaded once, inside the lock, so stamps after a restart continue from the
        // saved time and counter.
        if (!initialized) loadState()
        
        val now = System.currentTimeMillis()
        // Example: the last time is 1000 with counter 0. A tick at 1000, or at 990 after the clock
        // moves back, gives "1000:1:node". A tick at 1005 gives "1005:0:node".
        if (now > lastPhysicalTime) {
            lastPhysicalTime = now
            counter = 0
        } else {
            counter++
        }
        
        // A failed write is swallowed in saveState, so the stamp is still returned; a later
        // restart may then load older values.
        saveState()
        "$lastPhysicalTime:$counter:$nodeId"
    }

    private suspend fun saveState() {
        runCatching {
            store.edit { p ->
                p[KEY_TIME] = lastPhysicalTime
                p[KEY_COUNT] = counter
            }
        }
    }
}
