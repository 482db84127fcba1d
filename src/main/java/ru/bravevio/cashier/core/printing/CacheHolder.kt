package ru.bravevio.cashier.core.printing

import app.snapshot.SnapshotCache

/** Keeps the print cache's [PrintedState] in the snapshot store under one key. */
class CacheHolder(private val cache: SnapshotCache) {
    suspend fun load(): PrintedState? = cache.load(KEY, PrintedState.serializer())

    suspend fun save(state: PrintedState) = cache.save(KEY, PrintedState.serializer(), state)

    companion object {
        const val KEY = "print.printedItems.v1"
    }
}
