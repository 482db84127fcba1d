package app.holder;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

/**
 * The DAO behind AppDatabase.snapshotDao(): it hands its database to the callers, which run the
 * snapshot queries themselves (SnapshotCache, SnapshotPruner).
 */
public final class DatabaseHolder {
    public final AppDatabase_Impl db;

    public DatabaseHolder(AppDatabase_Impl db) {
        this.db = db;
    }
}
