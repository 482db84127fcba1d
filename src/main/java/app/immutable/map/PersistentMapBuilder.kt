/*
 * Mutable builder over a persistent hash map's trie, where each edit replaces root with the node
 * returned by a TrieNode call that receives the builder itself. Nodes report back through
 * previousValue and updateSize, so put and removeKey clear previousValue before the call and read
 * it afterwards. build wraps the current root in a new PersistentHashMap only when root has
 * changed since the last map, and then takes a new ownership token.
 */
package app.immutable.map

import T.MapView
import T.PersistentMapBase
import T.TrieNode
import T.ValuesView
import app.counter.DeltaCounter
import app.counter.OwnershipToken

@PublishedApi
internal class PersistentMapBuilder<K, V>(
    map: PersistentHashMap<K, V>,
) : AbstractMutableMap<K, V>() {

    /**
     * Replaced whenever build produces a new map.
     */
    private var ownership: OwnershipToken = OwnershipToken()

    private var root: TrieNode<K, V> = map.root

    /**
     * Changed only through updateSize, which also increments modCount.
     */
    override var size: Int = map.size
        private set

    @PublishedApi
    internal var modCount: Int = 0

    private var persistentMap: PersistentHashMap<K, V> = map

    @PublishedApi
    internal var previousValue: V? = null

    override fun put(key: K, value: V): V? {
        previousValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return previousValue
    }

    override fun putAll(from: Map<out K, V>) {
        // Another builder is first built into a persistent map so that its trie can be merged node
        // by node, while any other map falls back to per-entry puts.
        val fromMap = from as? PersistentMapBase<K, V>
            ?: (from as? PersistentMapBuilder<K, V>)?.build()

        if (fromMap != null) {
            val fromSize = size
            val sizeDelta = DeltaCounter()
            root = root.putAll(fromMap.root, 0, sizeDelta, this)
            // The size grows by fromMap.size less sizeDelta.count, so 5 + 3 − 1 = 7, and it is
            // updated only when it changes, which keeps modCount still for a merge that adds
            // nothing.
            if (fromSize + fromMap.size - sizeDelta.count != fromSize) updateSize(fromSize + fromMap.size - sizeDelta.count)
        } else {
            super.putAll(from)
        }
    }

    override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    override fun containsValue(value: V): Boolean {
        return super.containsValue(value)
    }

    override fun containsKey(key: K): Boolean = hasKey(key)

    override fun get(key: K): V? = find(key)

    override fun getOrDefault(key: K, defaultValue: V): V = super.getOrDefault(key, defaultValue)

    /**
     * Success is judged by a change in size, since only updateSize can alter it.
     */
    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        // A null node from the trie means nothing is left, so root becomes the empty node.
        root = root.removeEntry(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY
        return oldSize != size
    }

    override fun remove(key: K): V? = removeKey(key)

    /**
     * All three views are backed by this builder, and the first argument tells entries (0) from
     * keys (1).
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapView(0, this)
    override val keys: MutableSet<K>
        get() = MapView(1, this)
    override val values: MutableCollection<V>
        get() = ValuesView(0, this)


    internal fun build(): PersistentHashMap<K, V> {
        // An identity check, so an unchanged root returns the same map instance.
        if (root !== (persistentMap.root)) {
            persistentMap = PersistentHashMap(root, size)
            ownership = OwnershipToken()
        }
        return persistentMap
    }

    internal fun hasKey(key: K): Boolean = root.contains(key.hashCode(), 0, key)

    internal fun find(key: K) = root.get(key.hashCode(), 0, key)

    internal fun removeKey(key: K): V? {
        previousValue = null
        root = root.remove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY
        return previousValue
    }

    internal fun updateSize(value: Int) {
        size = value
        modCount++
    }
}
