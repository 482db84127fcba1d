package app.payments;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

/** The DAO of the pending_carts table (AppDatabase.pendingCartDao()). */
public final class PendingCartDao {
    public final AppDatabase_Impl db;

    public PendingCartDao(AppDatabase_Impl db) {
        this.db = db;
    }
}
